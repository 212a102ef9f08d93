/*
 * Turns a rich-text run-property element into a raw Function from an Integer index to one of its
 * child elements. The selector names both the child list and whether to read or insert. A read
 * selector returns the element already at the index, while an insert selector creates a new
 * element there, returns it and so changes target. Reads and inserts for one list are not always
 * adjacent: outline reads at 0 but inserts at 9, and vertical alignment reads at 22 but inserts
 * under the default branch. The selector numbers also differ from those in
 * RunPropertyArrayRemover, RunPropertyArraySetter and RunPropertySizeSupplier for the same list.
 */
package app.sheet.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRPrEltImpl;

public final class RunPropertyArrayGetter implements Function {
    // chooses the operation performed on target
    public final int selector;
    public final CTRPrEltImpl target;

    public RunPropertyArrayGetter(final CTRPrEltImpl target, final int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public Object apply(final Object o) {
        // Every branch unboxes this Integer, so a null input throws NullPointerException under any
        // selector.
        final Integer i = (Integer) o;
        final Object result;

        switch (this.selector) {

            case 0:
                result = this.target.getOutlineArray(i.intValue());
                break;

            // From 1 to 8, selectors come in read-then-insert pairs, with odd numbers reading and
            // even numbers inserting: 1/2 charset, 3/4 strike, 5/6 U, 7/8 color.
            case 1:
                result = this.target.getCharsetArray(i.intValue());
                break;

            case 2:
                result = this.target.insertNewCharset(i.intValue());
                break;

            case 3:
                result = this.target.getStrikeArray(i.intValue());
                break;

            case 4:
                result = this.target.insertNewStrike(i.intValue());
                break;

            case 5:
                result = this.target.getUArray(i.intValue());
                break;

            case 6:
                result = this.target.insertNewU(i.intValue());
                break;

            case 7:
                result = this.target.getColorArray(i.intValue());
                break;

            case 8:
                result = this.target.insertNewColor(i.intValue());
                break;

            // Outline's insert sits here, apart from its read at 0, which shifts the following
            // pairs by one.
            case 9:
                result = this.target.insertNewOutline(i.intValue());
                break;

            // From 10 to 21 the pairs flip to even reads and odd inserts: 10/11 condense, 12/13 I,
            // 14/15 scheme, 16/17 B, 18/19 Sz, 20/21 family.
            case 10:
                result = this.target.getCondenseArray(i.intValue());
                break;

            case 11:
                result = this.target.insertNewCondense(i.intValue());
                break;

            case 12:
                result = this.target.getIArray(i.intValue());
                break;

            case 13:
                result = this.target.insertNewI(i.intValue());
                break;

            case 14:
                result = this.target.getSchemeArray(i.intValue());
                break;

            case 15:
                result = this.target.insertNewScheme(i.intValue());
                break;

            case 16:
                result = this.target.getBArray(i.intValue());
                break;

            case 17:
                result = this.target.insertNewB(i.intValue());
                break;

            case 18:
                result = this.target.getSzArray(i.intValue());
                break;

            case 19:
                result = this.target.insertNewSz(i.intValue());
                break;

            case 20:
                result = this.target.getFamilyArray(i.intValue());
                break;

            case 21:
                result = this.target.insertNewFamily(i.intValue());
                break;

            // Vertical alignment is read at 22. After it, 23/24 RFont, 25/26 shadow and 27/28
            // extend go back to odd reads and even inserts.
            case 22:
                result = this.target.getVertAlignArray(i.intValue());
                break;

            case 23:
                result = this.target.getRFontArray(i.intValue());
                break;

            case 24:
                result = this.target.insertNewRFont(i.intValue());
                break;

            case 25:
                result = this.target.getShadowArray(i.intValue());
                break;

            case 26:
                result = this.target.insertNewShadow(i.intValue());
                break;

            case 27:
                result = this.target.getExtendArray(i.intValue());
                break;

            case 28:
                result = this.target.insertNewExtend(i.intValue());
                break;

            // The default inserts a vertical-alignment element, so any selector not listed, such
            // as 29 or -1, changes target instead of failing.
            default:
                result = this.target.insertNewVertAlign(i.intValue());
        }

        return result;
    }
}
