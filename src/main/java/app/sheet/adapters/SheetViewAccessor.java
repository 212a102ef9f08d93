/*
 * Gets or inserts a sheet view by index. Mode 0 returns the view already at idx. Any other mode
 * inserts a new view there, pushing later views up one place, and returns that new view.
 */
package app.sheet.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetViewsImpl;

public final class SheetViewAccessor implements Function {

    public final int mode;
    public final CTSheetViewsImpl target;

    public SheetViewAccessor(CTSheetViewsImpl impl, int mode) {
        this.mode = mode;
        target = impl;
    }

    @Override
    public Object apply(Object value) {
        int idx = (int) value;
        switch (mode) {
        case 0:
            return target.getSheetViewArray(idx);
        default:
            return target.insertNewSheetView(idx);
        }
    }
}
