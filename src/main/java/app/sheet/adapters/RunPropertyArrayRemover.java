/*
 * Deletes the element at an Integer index from one child list of a rich-text run-property element
 * through the raw Consumer interface, with the selector choosing the list. Selectors 0 to 13 each
 * name a fixed list, and any other value removes from the vertical-alignment list. The numbering
 * mostly matches RunPropertySizeSupplier, but outline is 6 here and 8 there, and scheme and B move
 * up one, to 7 and 8. A size read and a removal on the same list may therefore need different
 * selectors.
 */
package app.sheet.adapters;

import java.util.function.Consumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRPrEltImpl;

public final class RunPropertyArrayRemover implements Consumer {
    // chooses the operation performed on target
    public final int selector;
    public final CTRPrEltImpl target;

    public RunPropertyArrayRemover(final CTRPrEltImpl target, final int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public void accept(final Object o) {
        // A null index throws NullPointerException in whichever branch runs.
        final Integer i = (Integer) o;
        switch (this.selector) {

            case 0:
                this.target.removeCharset(i.intValue());
                break;

            case 1:
                this.target.removeStrike(i.intValue());
                break;

            case 2:
                this.target.removeU(i.intValue());
                break;

            case 3:
                this.target.removeColor(i.intValue());
                break;

            case 4:
                this.target.removeCondense(i.intValue());
                break;

            case 5:
                this.target.removeI(i.intValue());
                break;

            case 6:
                this.target.removeOutline(i.intValue());
                break;

            case 7:
                this.target.removeScheme(i.intValue());
                break;

            case 8:
                this.target.removeB(i.intValue());
                break;

            case 9:
                this.target.removeSz(i.intValue());
                break;

            case 10:
                this.target.removeFamily(i.intValue());
                break;

            case 11:
                this.target.removeRFont(i.intValue());
                break;

            case 12:
                this.target.removeShadow(i.intValue());
                break;

            case 13:
                this.target.removeExtend(i.intValue());
                break;

            // Any selector outside 0 to 13 still deletes, here from the vertical-alignment list.
            default:
                this.target.removeVertAlign(i.intValue());
        }
    }
}
