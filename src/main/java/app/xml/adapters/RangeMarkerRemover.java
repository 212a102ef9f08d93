package app.xml.adapters;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRunImpl;

/**
 * The Class RangeMarkerRemover.
 */
public final class RangeMarkerRemover implements Consumer {

    /**
     * The target.
     */
    public final CTSdtContentRunImpl target;

    /**
     * The kind.
     */
    public final int kind;

    /**
     * Instantiates a new range marker remover.
     *
     * @param target
     *            the target
     * @param kind
     *            the kind
     */
    public RangeMarkerRemover(final CTSdtContentRunImpl target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Accept.
     *
     * @param indexValue
     *            the index, an {@link Integer}
     */
    @SuppressWarnings("boxing")
    @Override
    public void accept(final Object indexValue) {
        // A null or non-Integer value throws here, before target is changed.
        final int index = (Integer) indexValue;
        // Removing an index shifts later elements of that list down by one. Only kinds 2 and 3
        // name the same list as in SdtContentRunSetter.
        switch (this.kind) {
            case 0:
                this.target.removePermStart(index);
                break;
            case 1:
                this.target.removeBookmarkEnd(index);
                break;
            case 2:
                this.target.removeBdo(index);
                break;
            // Kind 3 and any unlisted value remove a move-to-range-start element.
            default:
                this.target.removeMoveToRangeStart(index);
                break;

        }
    }
}
