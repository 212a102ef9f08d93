/*
 * Wraps a conditional-formatting element as a raw Function over an Integer index. Selector 0
 * returns the rule already at that index, and any other selector inserts a new rule at that index
 * and returns it, which changes target.
 */
package app.sheet.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTConditionalFormattingImpl;

public final class CfRuleArrayFunction implements Function {
    // chooses the operation performed on target
    public final int selector;
    public final CTConditionalFormattingImpl target;

    public CfRuleArrayFunction(final CTConditionalFormattingImpl target, final int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public Object apply(final Object o) {
        // The argument must be an Integer; a null input throws NullPointerException when it is
        // unboxed in either branch.
        final Integer i = (Integer) o;
        final Object result;

        switch (this.selector) {

            case 0:
                result = this.target.getCfRuleArray(i.intValue());
                break;
            default:
                result = this.target.insertNewCfRule(i.intValue());
        }

        return result;
    }
}
