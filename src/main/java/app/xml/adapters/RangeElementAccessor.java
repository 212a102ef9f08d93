/*
 * Looks up or creates one child of a table-row element by position, across bookmark, comment,
 * permission, custom-XML, move and insert/delete markers. The kind code fixed at construction
 * picks both the marker list and whether apply reads an existing element or inserts a new one.
 * Either path returns the element, so the caller gets an object it can edit. Most reads and
 * inserts for one list sit on adjacent codes, such as 0 and 1 for bookmark ends. Move-to range
 * start is the exception, read at 8 and inserted at 17.
 */
package app.xml.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRowImpl;

public final class RangeElementAccessor implements Function {

    public final CTRowImpl target;

    public final int kind;

    public RangeElementAccessor(final CTRowImpl target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @SuppressWarnings("boxing")
    @Override
    public Object apply(final Object indexValue) {
        // A null argument throws NullPointerException on unboxing. For the insert cases the index
        // is where the new element goes, so elements already at that index or later move up one.
        final int index = (Integer) indexValue;
        switch (this.kind) {
            case 0:
                return this.target.getBookmarkEndArray(index);
            case 1:
                return this.target.insertNewBookmarkEnd(index);
            case 2:
                return this.target.getCommentRangeStartArray(index);
            case 3:
                return this.target.insertNewCommentRangeStart(index);
            case 4:
                return this.target.getPermStartArray(index);
            case 5:
                return this.target.insertNewPermStart(index);
            case 6:
                return this.target.getCustomXmlInsRangeEndArray(index);
            case 7:
                return this.target.insertNewCustomXmlInsRangeEnd(index);
            case 8:
                return this.target.getMoveToRangeStartArray(index);
            case 9:
                return this.target.getPermEndArray(index);
            case 10:
                return this.target.insertNewPermEnd(index);
            case 11:
                return this.target.getCommentRangeEndArray(index);
            case 12:
                return this.target.insertNewCommentRangeEnd(index);
            case 13:
                return this.target.getMoveFromRangeEndArray(index);
            case 14:
                return this.target.insertNewMoveFromRangeEnd(index);
            case 15:
                return this.target.getBookmarkStartArray(index);
            case 16:
                return this.target.insertNewBookmarkStart(index);
            case 17:
                return this.target.insertNewMoveToRangeStart(index);
            case 18:
                return this.target.getInsArray(index);
            case 19:
                return this.target.insertNewIns(index);
            case 20:
                return this.target.getDelArray(index);
            case 21:
                return this.target.insertNewDel(index);
            case 22:
                return this.target.getCustomXmlMoveToRangeStartArray(index);
            case 23:
                return this.target.insertNewCustomXmlMoveToRangeStart(index);
            case 24:
                return this.target.getMoveFromArray(index);
            // Any code outside 0 to 24, negative ones included, inserts a new move-from element,
            // so an unexpected code adds to the row instead of failing.
            default:
                return this.target.insertNewMoveFrom(index);
        }
    }
}
