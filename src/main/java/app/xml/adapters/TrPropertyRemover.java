/*
 * Removes the element at a given index from one of the repeated table-row property lists. The list
 * is chosen by a kind code fixed at construction, and the index arrives boxed through a raw
 * Consumer. Codes 0, 1 and 7 to 10, plus the default, name the same lists as in
 * TrPropertyArraySetter; codes 2 to 6 name different lists in the two classes.
 */
package app.xml.adapters;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTrPrBaseImpl;

public final class TrPropertyRemover implements Consumer {

    public final CTTrPrBaseImpl target;

    public final int kind;

    public TrPropertyRemover(final CTTrPrBaseImpl target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @SuppressWarnings("boxing")
    @Override
    public void accept(final Object indexValue) {
        // A null argument throws NullPointerException on unboxing; after removal, later entries of
        // that list move down by one index.
        final int index = (Integer) indexValue;
        switch (this.kind) {
            case 0:
                this.target.removeCantSplit(index);
                break;
            case 1:
                this.target.removeTrHeight(index);
                break;
            case 2:
                this.target.removeDivId(index);
                break;
            case 3:
                this.target.removeCnfStyle(index);
                break;
            case 4:
                this.target.removeGridBefore(index);
                break;
            case 5:
                this.target.removeWAfter(index);
                break;
            case 6:
                this.target.removeGridAfter(index);
                break;
            case 7:
                this.target.removeHidden(index);
                break;
            case 8:
                this.target.removeWBefore(index);
                break;
            case 9:
                this.target.removeJc(index);
                break;
            case 10:
                this.target.removeTblCellSpacing(index);
                break;
            // Any code outside 0 to 10, negative ones included, removes from the table-header
            // list.
            default:
                this.target.removeTblHeader(index);
                break;

        }
    }
}
