/*
 * Wraps one CTSystemColorImpl and a selector fixed at construction into a Supplier. Each get call
 * reports how many elements one repeated color-transform child list on that target holds at that
 * moment. Because the selector never changes, an instance always reads the same list, and a caller
 * that needs several counts builds one instance per selector.
 */
package app.ooxml.dispatch;

public final class ArraySizeGetter implements java.util.function.Supplier {
    /**
     * Numbering is local to this class: 0 here reports the hue list, while other dispatch classes
     * use 0 for different members.
     */
    public final int selector;
    public final org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSystemColorImpl target;

    public ArraySizeGetter(org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSystemColorImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object get() {
        // The int count is boxed to Integer because the raw Supplier returns Object. Each call
        // reads the target afresh, so the result reflects inserts and removals made after
        // construction.
        switch (selector) {
            case 0:
                return target.sizeOfHueArray();
            case 1:
                return target.sizeOfSatModArray();
            case 2:
                return target.sizeOfBlueArray();
            case 3:
                return target.sizeOfSatArray();
            case 4:
                return target.sizeOfLumArray();
            case 5:
                return target.sizeOfLumOffArray();
            case 6:
                return target.sizeOfGrayArray();
            case 7:
                return target.sizeOfAlphaArray();
            case 8:
                return target.sizeOfBlueModArray();
            case 9:
                return target.sizeOfGreenModArray();
            case 10:
                return target.sizeOfTintArray();
            case 11:
                return target.sizeOfGammaArray();
            case 12:
                return target.sizeOfShadeArray();
            case 13:
                return target.sizeOfRedOffArray();
            case 14:
                return target.sizeOfInvGammaArray();
            case 15:
                return target.sizeOfHueModArray();
            case 16:
                return target.sizeOfCompArray();
            case 17:
                return target.sizeOfBlueOffArray();
            case 18:
                return target.sizeOfAlphaModArray();
            case 19:
                return target.sizeOfRedModArray();
            case 20:
                return target.sizeOfRedArray();
            case 21:
                return target.sizeOfInvArray();
            case 22:
                return target.sizeOfAlphaOffArray();
            case 23:
                return target.sizeOfSatOffArray();
            case 24:
                return target.sizeOfLumModArray();
            case 25:
                return target.sizeOfGreenArray();
            case 26:
                return target.sizeOfGreenOffArray();
            // Any selector without its own case, meaning 27 and above or any negative value, lands
            // here and reports the hue offset count instead of failing.
            default:
                return target.sizeOfHueOffArray();
        }
    }
}
