/*
 * Removes one entry, chosen by position, from one of the repeatable child lists of a form-field
 * data element. The constructor fixes which list through a numeric kind, and accept receives the
 * position boxed as an Integer, as a raw Consumer supplies it.
 */
package app.xml.adapters;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFFDataImpl;

public final class FormFieldRemover implements Consumer {

    public final CTFFDataImpl target;

    /**
     * Selects the list: codes 0 to 10 each name one list, and any other value, negative ones
     * included, falls through to the calc-on-exit list.
     */
    public final int kind;

    public FormFieldRemover(final CTFFDataImpl target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @SuppressWarnings("boxing")
    @Override
    public void accept(final Object indexValue) {
        // A null argument throws NullPointerException on unboxing and a non-Integer throws
        // ClassCastException, both before the target is touched.
        final int index = (Integer) indexValue;
        switch (this.kind) {
            case 0:
                this.target.removeTabIndex(index);
                break;
            case 1:
                this.target.removeLabel(index);
                break;
            case 2:
                this.target.removeEnabled(index);
                break;
            case 3:
                this.target.removeCheckBox(index);
                break;
            case 4:
                this.target.removeDdList(index);
                break;
            case 5:
                this.target.removeStatusText(index);
                break;
            case 6:
                this.target.removeName(index);
                break;
            case 7:
                this.target.removeExitMacro(index);
                break;
            case 8:
                this.target.removeTextInput(index);
                break;
            case 9:
                this.target.removeEntryMacro(index);
                break;
            case 10:
                this.target.removeHelpText(index);
                break;
            default:
                this.target.removeCalcOnExit(index);
                break;
        }
    }
}
