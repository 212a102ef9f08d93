/*
 * Overwrites the element at a given index in one of the repeated table-row property lists, such as
 * cant-split, height, grid before and after, widths, alignment and header flags. The kind code set
 * at construction picks the list and the bean type the element is cast to. The index and the new
 * element arrive as the two arguments of a raw BiConsumer. The numbering differs from
 * TrPropertyRemover: here 2 sets grid-after and 6 sets width-after, while the remover uses 2 for
 * div id and 6 for grid-after.
 */
package app.xml.adapters;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTCnf;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTDecimalNumber;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTHeight;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTJcTable;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTOnOff;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTblWidth;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTrPrBaseImpl;

public final class TrPropertyArraySetter implements BiConsumer {

    public final CTTrPrBaseImpl target;

    public final int kind;

    public TrPropertyArraySetter(final CTTrPrBaseImpl target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @SuppressWarnings("boxing")
    @Override
    public void accept(final Object indexValue, final Object element) {
        // A null index throws NullPointerException here; the element is cast only inside the
        // chosen case.
        final int index = (Integer) indexValue;
        switch (this.kind) {
            case 0:
                this.target.setCantSplitArray(index, (CTOnOff) element);
                break;
            case 1:
                this.target.setTrHeightArray(index, (CTHeight) element);
                break;
            case 2:
                // Codes 2, 3 and 5 all take a decimal-number element, so using one of them in
                // place of another raises no cast error but writes to a different list. Codes 6, 8
                // and 10 share the width type the same way, and codes 0, 7 and the default share
                // the on/off type.
                this.target.setGridAfterArray(index, (CTDecimalNumber) element);
                break;
            case 3:
                this.target.setDivIdArray(index, (CTDecimalNumber) element);
                break;
            case 4:
                this.target.setCnfStyleArray(index, (CTCnf) element);
                break;
            case 5:
                this.target.setGridBeforeArray(index, (CTDecimalNumber) element);
                break;
            case 6:
                this.target.setWAfterArray(index, (CTTblWidth) element);
                break;
            case 7:
                this.target.setHiddenArray(index, (CTOnOff) element);
                break;
            case 8:
                this.target.setWBeforeArray(index, (CTTblWidth) element);
                break;
            case 9:
                this.target.setJcArray(index, (CTJcTable) element);
                break;
            case 10:
                this.target.setTblCellSpacingArray(index, (CTTblWidth) element);
                break;
            // Any code outside 0 to 10, negative ones included, sets the table-header list.
            default:
                this.target.setTblHeaderArray(index, (CTOnOff) element);
                break;
        }
    }
}
