/*
 * Removes one entry, by index, from a sheet view. Mode 0 removes a plain selection and any other
 * mode removes a pivot selection, so these modes line up with SelectionCountSupplier but not with
 * SelectionAccessor. Later entries in that list move down one index.
 */
package app.sheet.adapters;

import java.util.function.Consumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetViewImpl;

public final class SelectionRemover implements Consumer {

    public final int mode;
    public final CTSheetViewImpl target;

    public SelectionRemover(CTSheetViewImpl impl, int mode) {
        this.mode = mode;
        target = impl;
    }

    @Override
    public void accept(Object value) {
        int idx = (int) value;
        switch (mode) {
        case 0:
            target.removeSelection(idx);
            break;
        default:
            target.removePivotSelection(idx);
            break;
        }
    }
}
