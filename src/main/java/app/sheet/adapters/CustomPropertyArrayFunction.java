/*
 * Exposes a custom-properties element as a raw Function from an Integer index. Selector 0 returns
 * the custom property already at that index, and any other selector inserts a new one there and
 * returns it.
 */
package app.sheet.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCustomPropertiesImpl;

public final class CustomPropertyArrayFunction implements Function {
    // chooses the operation performed on target
    public final int selector;
    public final CTCustomPropertiesImpl target;

    public CustomPropertyArrayFunction(final CTCustomPropertiesImpl target, final int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public Object apply(final Object o) {
        final Integer i = (Integer) o;
        final Object result;

        switch (this.selector) {

            case 0:
                result = this.target.getCustomPrArray(i.intValue());
                break;
            // Every selector except 0, negatives included, lands here, so only exactly 0 reads
            // without changing target.
            default:
                result = this.target.insertNewCustomPr(i.intValue());

        }

        return result;
    }
}
