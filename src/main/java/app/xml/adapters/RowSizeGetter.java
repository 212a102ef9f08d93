/*
 * Reports how many children of one kind a table row element holds, as a Supplier whose opcode,
 * fixed at construction, picks which XMLBeans sizeOf method to call. Each get call queries the row
 * again rather than caching a count, and the int result is boxed to an Integer.
 */
package app.xml.adapters;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRowImpl;

/**
 * Supplies the size of the table row child array chosen by opcode.
 */
public final class RowSizeGetter
    implements Supplier  {
    /**
     * Named branches run from 0 through 26. Any other value, such as 27 or -1, lands in the
     * default and counts move-to range start markers.
     */
    public final int opcode;

    public final CTRowImpl target;

    public RowSizeGetter( CTRowImpl target, int opcode ) {
        this.opcode = opcode;
        this.target = target;
    }

    @Override
    public final Object get() {
        switch (opcode) {
        case 0:
            return target.sizeOfCustomXmlMoveToRangeEndArray();
        case 1:
            return target.sizeOfSdtArray();
        case 2:
            return target.sizeOfCustomXmlMoveFromRangeStartArray();
        case 3:
            return target.sizeOfCustomXmlInsRangeStartArray();
        case 4:
            return target.sizeOfCustomXmlDelRangeStartArray();
        case 5:
            return target.sizeOfOMathArray();
        case 6:
            return target.sizeOfCustomXmlMoveFromRangeEndArray();
        case 7:
            // Opcode 7 counts the row's table cells. The other branches count tracked-change,
            // comment, bookmark, permission, proofing-error, math and custom XML markers.
            return target.sizeOfTcArray();
        case 8:
            return target.sizeOfOMathParaArray();
        case 9:
            return target.sizeOfMoveToArray();
        case 10:
            return target.sizeOfMoveFromRangeStartArray();
        case 11:
            return target.sizeOfProofErrArray();
        case 12:
            return target.sizeOfCustomXmlArray();
        case 13:
            return target.sizeOfCustomXmlDelRangeEndArray();
        case 14:
            return target.sizeOfBookmarkEndArray();
        case 15:
            return target.sizeOfCommentRangeStartArray();
        case 16:
            return target.sizeOfMoveToRangeEndArray();
        case 17:
            return target.sizeOfPermStartArray();
        case 18:
            return target.sizeOfCustomXmlInsRangeEndArray();
        case 19:
            return target.sizeOfPermEndArray();
        case 20:
            return target.sizeOfCommentRangeEndArray();
        case 21:
            return target.sizeOfMoveFromRangeEndArray();
        case 22:
            return target.sizeOfBookmarkStartArray();
        case 23:
            return target.sizeOfInsArray();
        case 24:
            return target.sizeOfDelArray();
        case 25:
            return target.sizeOfCustomXmlMoveToRangeStartArray();
        case 26:
            return target.sizeOfMoveFromArray();
        default:
            return target.sizeOfMoveToRangeStartArray();
        }
    }

}
