/*
 * Gets or inserts an external sheet name by index. Mode 0 returns the name element already at idx.
 * Any other mode inserts a new name element there, shifting later names up one place, and returns
 * it.
 */
package app.sheet.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalSheetNamesImpl;

public final class SheetNameAccessor implements Function {

    public final int mode;
    public final CTExternalSheetNamesImpl target;

    public SheetNameAccessor(CTExternalSheetNamesImpl impl, int mode) {
        this.mode = mode;
        target = impl;
    }

    @Override
    public Object apply(Object value) {
        int idx = (int) value;
        switch (mode) {
        case 0:
            return target.getSheetNameArray(idx);
        default:
            return target.insertNewSheetName(idx);
        }
    }
}
