/*
 * Wraps indexed reads and inserts on a structured document tag's run content as a Function from an
 * Integer index to the child. The opcode, fixed at construction, picks the child kind and the
 * action. Opcodes 0, 2, 4 and 6 read the child at the index. Opcodes 1, 3 and 5, and every value
 * outside 0 through 6, insert a new child there, the default inserting a move-to range start.
 */
package app.xml.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRunImpl;

/**
 * Gets or inserts the structured document tag run content child at the given index, chosen by opcode.
 */
public final class SdtContentRunGetter
    implements Function  {
    public final int opcode;

    public final CTSdtContentRunImpl target;

    public SdtContentRunGetter( CTSdtContentRunImpl target, int opcode ) {
        this.opcode = opcode;
        this.target = target;
    }

    @Override
    public final Object apply( Object t ) {
        switch (opcode) {
        case 0:
            return target.getFldSimpleArray( (Integer)t );
        case 1:
            return target.insertNewFldSimple( (Integer)t );
        case 2:
            return target.getPermStartArray( (Integer)t );
        case 3:
            return target.insertNewPermStart( (Integer)t );
        case 4:
            return target.getBdoArray( (Integer)t );
        case 5:
            return target.insertNewBdo( (Integer)t );
        case 6:
            return target.getMoveToRangeStartArray( (Integer)t );
        default:
            return target.insertNewMoveToRangeStart( (Integer)t );
        }
    }

}
