/*
 * Gets or inserts sheet view selections by index across two separate lists. Modes 0 and 1 get and
 * insert plain selections, and mode 2 gets a pivot selection. Mode 3 and any other value insert a
 * pivot selection. An index counts only within its own list.
 */
package app.sheet.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetViewImpl;

public final class SelectionAccessor implements Function {

    public final int mode;
    public final CTSheetViewImpl target;

    public SelectionAccessor(CTSheetViewImpl impl, int mode) {
        this.mode = mode;
        target = impl;
    }

    @Override
    public Object apply(Object value) {
        int idx = (int) value;
        switch (mode) {
        case 0:
            return target.getSelectionArray(idx);
        case 1:
            return target.insertNewSelection(idx);
        case 2:
            return target.getPivotSelectionArray(idx);
        default:
            return target.insertNewPivotSelection(idx);
        }
    }
}
