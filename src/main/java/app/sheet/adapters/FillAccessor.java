/*
 * Gets or inserts a fill of a fills bean by index. Mode 0 returns the fill already at idx, and any
 * other mode inserts a new fill there, shifting later fills up one, and returns it.
 */
package app.sheet.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFillsImpl;

public final class FillAccessor implements Function {

    public final int mode;
    public final CTFillsImpl target;

    public FillAccessor(CTFillsImpl impl, int mode) {
        this.mode = mode;
        target = impl;
    }

    @Override
    public Object apply(Object value) {
        int idx = (int) value;
        switch (mode) {
        case 0:
            return target.getFillArray(idx);
        default:
            return target.insertNewFill(idx);
        }
    }
}
