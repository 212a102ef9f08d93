/*
 * Replaces the element at a given position in one of four repeated lists of a run-level content
 * control, taking the index and the new element as the two BiConsumer arguments. The kind code
 * picks both the list and the bean type the element is cast to. An element of the wrong type
 * throws ClassCastException before anything is written.
 */
package app.xml.adapters;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTBdoContentRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMoveBookmark;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTPermStart;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSimpleField;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRunImpl;

public final class SdtContentRunSetter implements BiConsumer {

    public final CTSdtContentRunImpl target;

    public final int kind;

    public SdtContentRunSetter(final CTSdtContentRunImpl target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @SuppressWarnings("boxing")
    @Override
    public void accept(final Object indexValue, final Object element) {
        final int index = (Integer) indexValue;
        switch (this.kind) {
            case 0:
                this.target.setFldSimpleArray(index, (CTSimpleField) element);
                break;
            case 1:
                this.target.setPermStartArray(index, (CTPermStart) element);
                break;
            case 2:
                this.target.setBdoArray(index, (CTBdoContentRun) element);
                break;
            // Codes other than 0, 1 and 2, negative ones included, set the move-to range start
            // list.
            default:
                this.target.setMoveToRangeStartArray(index, (CTMoveBookmark) element);
        }
    }
}
