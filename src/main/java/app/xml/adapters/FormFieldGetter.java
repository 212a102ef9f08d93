/*
 * Exposes indexed access to the repeated children of one form field data element as a Function
 * from an Integer index to the child object. The opcode, fixed at construction, chooses both the
 * child kind and whether to read an existing child or insert a new one. The result is returned
 * untyped, so callers cast it to the XMLBeans type their opcode yields.
 */
package app.xml.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFFDataImpl;

/**
 * Gets or inserts the form field data child at the given index, chosen by opcode.
 */
public final class FormFieldGetter
    implements Function  {
    public final int opcode;

    public final CTFFDataImpl target;

    public FormFieldGetter( CTFFDataImpl target, int opcode ) {
        this.opcode = opcode;
        this.target = target;
    }

    @Override
    public final Object apply( Object t ) {
        // Get and insert branches are not paired on neighbouring opcodes: names are read at opcode
        // 0 but inserted at 9. Opcode 22 reads a calc-on-exit child, and every opcode above 22 or
        // below 0 inserts one.
        switch (opcode) {
        case 0:
            return target.getNameArray( (Integer)t );
        case 1:
            return target.getTabIndexArray( (Integer)t );
        case 2:
            return target.insertNewTabIndex( (Integer)t );
        case 3:
            return target.getLabelArray( (Integer)t );
        case 4:
            return target.insertNewLabel( (Integer)t );
        case 5:
            return target.getEnabledArray( (Integer)t );
        case 6:
            return target.insertNewEnabled( (Integer)t );
        case 7:
            return target.getCheckBoxArray( (Integer)t );
        case 8:
            return target.insertNewCheckBox( (Integer)t );
        case 9:
            return target.insertNewName( (Integer)t );
        case 10:
            return target.getDdListArray( (Integer)t );
        case 11:
            return target.insertNewDdList( (Integer)t );
        case 12:
            return target.getStatusTextArray( (Integer)t );
        case 13:
            return target.insertNewStatusText( (Integer)t );
        case 14:
            return target.getExitMacroArray( (Integer)t );
        case 15:
            return target.insertNewExitMacro( (Integer)t );
        case 16:
            return target.getTextInputArray( (Integer)t );
        case 17:
            return target.insertNewTextInput( (Integer)t );
        case 18:
            return target.getEntryMacroArray( (Integer)t );
        case 19:
            return target.insertNewEntryMacro( (Integer)t );
        case 20:
            return target.getHelpTextArray( (Integer)t );
        case 21:
            return target.insertNewHelpText( (Integer)t );
        case 22:
            return target.getCalcOnExitArray( (Integer)t );
        default:
            return target.insertNewCalcOnExit( (Integer)t );
        }
    }

}
