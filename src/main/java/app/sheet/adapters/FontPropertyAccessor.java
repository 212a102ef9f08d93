/*
 * Reads or creates one of a font bean's repeated property elements by index, with a fixed integer
 * choosing both the property and whether to get or insert. apply unboxes the index and returns one
 * of two things. It either returns the element already at that position, or inserts a new one
 * there, which pushes the old occupant and all later ones up one place. Get and insert modes do
 * not pair in a fixed step, so check each case rather than assume insert is get plus one.
 */
package app.sheet.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFontImpl;

public final class FontPropertyAccessor implements Function {

    public final int mode;
    public final CTFontImpl target;

    public FontPropertyAccessor(CTFontImpl impl, int mode) {
        this.mode = mode;
        target = impl;
    }

    @Override
    public Object apply(Object value) {
        int idx = (int) value;
        // The pairs are irregular. Underline is read at 0 but inserted at 9. Extend is read at 22
        // but inserted in the default branch, which also catches 29 and every out-of-range mode.
        switch (mode) {
        case 0:
            return target.getUArray(idx);
        case 1:
            return target.getIArray(idx);
        case 2:
            return target.insertNewI(idx);
        case 3:
            return target.getSzArray(idx);
        case 4:
            return target.insertNewSz(idx);
        case 5:
            return target.getCondenseArray(idx);
        case 6:
            return target.insertNewCondense(idx);
        case 7:
            return target.getNameArray(idx);
        case 8:
            return target.insertNewName(idx);
        case 9:
            return target.insertNewU(idx);
        case 10:
            return target.getBArray(idx);
        case 11:
            return target.insertNewB(idx);
        case 12:
            return target.getColorArray(idx);
        case 13:
            return target.insertNewColor(idx);
        case 14:
            return target.getSchemeArray(idx);
        case 15:
            return target.insertNewScheme(idx);
        case 16:
            return target.getFamilyArray(idx);
        case 17:
            return target.insertNewFamily(idx);
        case 18:
            return target.getStrikeArray(idx);
        case 19:
            return target.insertNewStrike(idx);
        case 20:
            return target.getVertAlignArray(idx);
        case 21:
            return target.insertNewVertAlign(idx);
        case 22:
            return target.getExtendArray(idx);
        case 23:
            return target.getCharsetArray(idx);
        case 24:
            return target.insertNewCharset(idx);
        case 25:
            return target.getOutlineArray(idx);
        case 26:
            return target.insertNewOutline(idx);
        case 27:
            return target.getShadowArray(idx);
        case 28:
            return target.insertNewShadow(idx);
        default:
            return target.insertNewExtend(idx);
        }
    }
}
