/*
 * Exposes a controls element as a raw Function from an Integer index. Selector 0 returns the
 * existing control at that index, and every other selector inserts a new control there and returns
 * the new element.
 */
package app.sheet.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTControlsImpl;

public final class ControlArrayFunction implements Function {
    // chooses the operation performed on target
    public final int selector;
    public final CTControlsImpl target;

    public ControlArrayFunction(final CTControlsImpl target, final int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public Object apply(final Object o) {
        // A null input throws NullPointerException at the unboxing in either branch.
        final Integer i = (Integer) o;
        final Object result;

        switch (this.selector) {

            case 0:
                result = this.target.getControlArray(i.intValue());
                break;
            default:
                result = this.target.insertNewControl(i.intValue());
        }

        return result;
    }
}
