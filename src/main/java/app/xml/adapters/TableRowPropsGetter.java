/*
 * Provides indexed read and insert access to the repeated children of a table row properties
 * element as a Function from an Integer index to the XMLBeans child. The opcode, fixed at
 * construction, names the child kind and the action.
 */
package app.xml.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTrPrBaseImpl;

/**
 * Gets or inserts the table row property child at the given index, chosen by opcode.
 */
public final class TableRowPropsGetter
    implements Function  {
    public final int opcode;

    /**
     * Typed as the concrete implementation, so no branch needs a cast on the target. The argument
     * is still unboxed from Integer, which throws NullPointerException for null.
     */
    public final CTTrPrBaseImpl target;

    public TableRowPropsGetter( CTTrPrBaseImpl target, int opcode ) {
        this.opcode = opcode;
        this.target = target;
    }

    @Override
    public final Object apply( Object t ) {
        // Pairing is mostly read then insert on neighbouring opcodes, but grid-after is read at
        // opcode 0 and inserted at 9. Opcode 22 reads a table header child, and any opcode above
        // 22 or below 0 inserts one.
        switch (opcode) {
        case 0:
            return target.getGridAfterArray( (Integer)t );
        case 1:
            return target.getCantSplitArray( (Integer)t );
        case 2:
            return target.insertNewCantSplit( (Integer)t );
        case 3:
            return target.getTrHeightArray( (Integer)t );
        case 4:
            return target.insertNewTrHeight( (Integer)t );
        case 5:
            return target.getDivIdArray( (Integer)t );
        case 6:
            return target.insertNewDivId( (Integer)t );
        case 7:
            return target.getCnfStyleArray( (Integer)t );
        case 8:
            return target.insertNewCnfStyle( (Integer)t );
        case 9:
            return target.insertNewGridAfter( (Integer)t );
        case 10:
            return target.getGridBeforeArray( (Integer)t );
        case 11:
            return target.insertNewGridBefore( (Integer)t );
        case 12:
            return target.getWAfterArray( (Integer)t );
        case 13:
            return target.insertNewWAfter( (Integer)t );
        case 14:
            return target.getHiddenArray( (Integer)t );
        case 15:
            return target.insertNewHidden( (Integer)t );
        case 16:
            return target.getWBeforeArray( (Integer)t );
        case 17:
            return target.insertNewWBefore( (Integer)t );
        case 18:
            return target.getJcArray( (Integer)t );
        case 19:
            return target.insertNewJc( (Integer)t );
        case 20:
            return target.getTblCellSpacingArray( (Integer)t );
        case 21:
            return target.insertNewTblCellSpacing( (Integer)t );
        case 22:
            return target.getTblHeaderArray( (Integer)t );
        default:
            return target.insertNewTblHeader( (Integer)t );
        }
    }

}
