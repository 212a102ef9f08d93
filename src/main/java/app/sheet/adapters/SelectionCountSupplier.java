/*
 * Counts a sheet view's selections. Mode 0 gives the plain selection count and any other mode the
 * pivot selection count, boxed as an Integer and read fresh on each get; note these modes differ
 * from SelectionAccessor's.
 */
package app.sheet.adapters;

import java.util.function.Supplier;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetViewImpl;

public final class SelectionCountSupplier implements Supplier {

    public final int mode;
    public final CTSheetViewImpl target;

    public SelectionCountSupplier(CTSheetViewImpl impl, int mode) {
        this.mode = mode;
        target = impl;
    }

    @Override
    public Object get() {
        switch (mode) {
        case 0:
            return target.sizeOfSelectionArray();
        default:
            return target.sizeOfPivotSelectionArray();
        }
    }
}
