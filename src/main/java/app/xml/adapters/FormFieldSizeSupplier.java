/*
 * Reports the current length of one repeatable child list of a form-field data element, picked by
 * a kind code fixed at construction, and returns the count autoboxed as an Integer. The numbering
 * is this class's own: code 6 counts exit macros here, while FormFieldRemover uses 6 for names, so
 * a code must be checked in both switches before it is shared.
 */
package app.xml.adapters;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFFDataImpl;

public final class FormFieldSizeSupplier implements Supplier {

    public final CTFFDataImpl target;

    public final int kind;

    public FormFieldSizeSupplier(final CTFFDataImpl target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @SuppressWarnings("boxing")
    @Override
    public Object get() {
        switch (this.kind) {
            case 0:
                return this.target.sizeOfTabIndexArray();
            case 1:
                return this.target.sizeOfLabelArray();
            case 2:
                return this.target.sizeOfEnabledArray();
            case 3:
                return this.target.sizeOfCheckBoxArray();
            case 4:
                return this.target.sizeOfDdListArray();
            case 5:
                return this.target.sizeOfStatusTextArray();
            case 6:
                return this.target.sizeOfExitMacroArray();
            case 7:
                return this.target.sizeOfTextInputArray();
            case 8:
                return this.target.sizeOfNameArray();
            case 9:
                return this.target.sizeOfEntryMacroArray();
            case 10:
                return this.target.sizeOfHelpTextArray();
            // Every code outside 0 to 10, negative ones included, counts the calc-on-exit list.
            default:
                return this.target.sizeOfCalcOnExitArray();
        }
    }
}
