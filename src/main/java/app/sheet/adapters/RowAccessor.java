/*
 * Gets or inserts a row of a sheet data bean by index. Mode 0 returns the row already at idx.
 * Every other mode inserts a new row there and returns it, moving the row that held idx and all
 * later rows up one place.
 */
package app.sheet.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetDataImpl;

public final class RowAccessor implements Function {

    public final int mode;
    public final CTSheetDataImpl target;

    public RowAccessor(CTSheetDataImpl impl, int mode) {
        this.mode = mode;
        target = impl;
    }

    @Override
    public Object apply(Object value) {
        int idx = (int) value;
        switch (mode) {
        case 0:
            return target.getRowArray(idx);
        default:
            return target.insertNewRow(idx);
        }
    }
}
