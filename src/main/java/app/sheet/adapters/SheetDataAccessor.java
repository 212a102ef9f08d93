/*
 * Gets or inserts a sheet data entry of an external sheet data set by index. Mode 0 returns the
 * entry already at idx. Any other mode inserts a new entry there, shifting later entries up one
 * place, and returns it.
 */
package app.sheet.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalSheetDataSetImpl;

public final class SheetDataAccessor implements Function {

    public final int mode;
    public final CTExternalSheetDataSetImpl target;

    public SheetDataAccessor(CTExternalSheetDataSetImpl impl, int mode) {
        this.mode = mode;
        target = impl;
    }

    @Override
    public Object apply(Object value) {
        int idx = (int) value;
        switch (mode) {
        case 0:
            return target.getSheetDataArray(idx);
        default:
            return target.insertNewSheetData(idx);
        }
    }
}
