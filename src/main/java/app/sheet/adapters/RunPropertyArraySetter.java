/*
 * Replaces the element at an Integer index in one child list of a rich-text run-property element
 * through the raw BiConsumer interface. The selector picks both the list and the type that value
 * is cast to. Selectors 0 to 13 name fixed lists, and any other value writes to the extend list.
 * This numbering matches neither RunPropertyArrayRemover nor RunPropertySizeSupplier: outline sits
 * at 2 and vertical alignment at 13, and extend is the default.
 */
package app.sheet.adapters;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTBooleanProperty;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTColor;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTFontName;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTFontScheme;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTFontSize;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTIntProperty;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTUnderlineProperty;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTVerticalAlignFontProperty;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRPrEltImpl;

public final class RunPropertyArraySetter implements BiConsumer {
    // chooses the operation performed on target
    public final int selector;
    public final CTRPrEltImpl target;

    public RunPropertyArraySetter(final CTRPrEltImpl target, final int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public void accept(final Object o, final Object value) {
        // A null key throws NullPointerException on unboxing; a value of the wrong type throws
        // ClassCastException in its branch.
        final Integer i = (Integer) o;
        switch (this.selector) {

            // Charset here and family at 10 both take CTIntProperty, so a selector mix-up between
            // them passes the cast and writes the wrong list.
            case 0:
                this.target.setCharsetArray(i.intValue(), (CTIntProperty) value);
                break;

            // Strike, outline, condense, I, B, shadow and extend all take CTBooleanProperty, so an
            // off-by-one selector among these also casts successfully. The selector is the only
            // thing that keeps a value in its intended list.
            case 1:
                this.target.setStrikeArray(i.intValue(), (CTBooleanProperty) value);
                break;

            case 2:
                this.target.setOutlineArray(i.intValue(), (CTBooleanProperty) value);
                break;

            case 3:
                this.target.setUArray(i.intValue(), (CTUnderlineProperty) value);
                break;

            case 4:
                this.target.setColorArray(i.intValue(), (CTColor) value);
                break;

            case 5:
                this.target.setCondenseArray(i.intValue(), (CTBooleanProperty) value);
                break;

            case 6:
                this.target.setIArray(i.intValue(), (CTBooleanProperty) value);
                break;

            case 7:
                this.target.setSchemeArray(i.intValue(), (CTFontScheme) value);
                break;

            case 8:
                this.target.setBArray(i.intValue(), (CTBooleanProperty) value);
                break;

            case 9:
                this.target.setSzArray(i.intValue(), (CTFontSize) value);
                break;

            case 10:
                this.target.setFamilyArray(i.intValue(), (CTIntProperty) value);
                break;

            case 11:
                this.target.setRFontArray(i.intValue(), (CTFontName) value);
                break;

            case 12:
                this.target.setShadowArray(i.intValue(), (CTBooleanProperty) value);
                break;

            case 13:
                this.target.setVertAlignArray(i.intValue(), (CTVerticalAlignFontProperty) value);
                break;

            // The default writes extend, the reverse of the other run-property adapters, where
            // vertical alignment is the default. For example, selector 14 with a CTBooleanProperty
            // value sets extend at the given index.
            default:
                this.target.setExtendArray(i.intValue(), (CTBooleanProperty) value);
        }
    }
}
