/*
 * Replaces one repeated property element of a font bean at a given index with an element the
 * caller supplies, with a fixed integer choosing the property. accept unboxes the index, casts the
 * second argument to the schema type that property needs and passes both to the matching set
 * method. These mode numbers follow their own order and do not match FontPropertyAccessor's: mode
 * 0 sets italic here but reads underline there.
 */
package app.sheet.adapters;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTBooleanProperty;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTColor;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTFontFamily;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTFontName;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTFontScheme;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTFontSize;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTIntProperty;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTUnderlineProperty;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTVerticalAlignFontProperty;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFontImpl;

/**
 * Raw BiConsumer: the first argument is the index and the second is the replacement element.
 */
public final class FontPropertySetter implements BiConsumer {

    public final int mode;
    public final CTFontImpl target;

    public FontPropertySetter(CTFontImpl impl, int mode) {
        this.mode = mode;
        target = impl;
    }

    @Override
    public void accept(Object value, Object element) {
        // A null or non-Integer index fails here on unboxing, before the element is cast.
        int idx = (int) value;
        // The element is cast before any set call, so a wrong element type throws
        // ClassCastException and leaves the font unchanged. Seven branches take a
        // CTBooleanProperty: modes 0, 3, 5, 9, 12, 13 and default. Passing a boolean property
        // under the wrong one of these is therefore not caught by the cast and writes a different
        // property.
        switch (mode) {
        case 0:
            CTBooleanProperty italic = (CTBooleanProperty) element;
            target.setIArray(idx, italic);
            break;
        case 1:
            CTFontSize size = (CTFontSize) element;
            target.setSzArray(idx, size);
            break;
        case 2:
            CTUnderlineProperty underline = (CTUnderlineProperty) element;
            target.setUArray(idx, underline);
            break;
        case 3:
            CTBooleanProperty condense = (CTBooleanProperty) element;
            target.setCondenseArray(idx, condense);
            break;
        case 4:
            CTFontName name = (CTFontName) element;
            target.setNameArray(idx, name);
            break;
        case 5:
            CTBooleanProperty bold = (CTBooleanProperty) element;
            target.setBArray(idx, bold);
            break;
        case 6:
            CTColor color = (CTColor) element;
            target.setColorArray(idx, color);
            break;
        case 7:
            CTFontScheme scheme = (CTFontScheme) element;
            target.setSchemeArray(idx, scheme);
            break;
        case 8:
            CTFontFamily family = (CTFontFamily) element;
            target.setFamilyArray(idx, family);
            break;
        case 9:
            CTBooleanProperty strike = (CTBooleanProperty) element;
            target.setStrikeArray(idx, strike);
            break;
        case 10:
            CTVerticalAlignFontProperty vertAlign = (CTVerticalAlignFontProperty) element;
            target.setVertAlignArray(idx, vertAlign);
            break;
        case 11:
            CTIntProperty charset = (CTIntProperty) element;
            target.setCharsetArray(idx, charset);
            break;
        case 12:
            CTBooleanProperty outline = (CTBooleanProperty) element;
            target.setOutlineArray(idx, outline);
            break;
        case 13:
            CTBooleanProperty extend = (CTBooleanProperty) element;
            target.setExtendArray(idx, extend);
            break;
        // Mode 14 and every value outside 0 to 13 set shadow.
        default:
            CTBooleanProperty shadow = (CTBooleanProperty) element;
            target.setShadowArray(idx, shadow);
            break;
        }
    }
}
