/*
 * Overwrites one indexed element of a percentage-valued color-transform list on a
 * CTSystemColorImpl. It follows the same cast-then-set pattern as the preset color setter but uses
 * its own selector order. The target list and the expected value class are fixed at construction.
 * Each accept call unboxes the index, casts the value, and passes both to the typed XmlBeans
 * setter. ArraySizeGetter can report the current length of the same lists on this target type, but
 * it numbers them differently.
 */
package app.ooxml.dispatch;

public final class SystemColorPercentageSetter implements java.util.function.BiConsumer {

    /**
     * Numbering differs between classes: 0 here writes saturation modulation, whereas 0 in
     * ArraySizeGetter reports the hue count on the same target type.
     */
    public final int selector;
    public final org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSystemColorImpl target;

    public SystemColorPercentageSetter(org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSystemColorImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public void accept(Object idx, Object value) {
        // A null idx throws NullPointerException, and a boxed type other than Integer throws
        // ClassCastException, before any list is chosen.
        var index = (int) idx;
        switch (selector) {
            case 0:
                {
                    var x = (org.openxmlformats.schemas.drawingml.x2006.main.CTPercentage) value;
                    target.setSatModArray(index, x);
                }
                return;
            case 1:
                {
                    var x = (org.openxmlformats.schemas.drawingml.x2006.main.CTPercentage) value;
                    target.setBlueArray(index, x);
                }
                return;
            case 2:
                {
                    var x = (org.openxmlformats.schemas.drawingml.x2006.main.CTPercentage) value;
                    target.setSatArray(index, x);
                }
                return;
            case 3:
                {
                    var x = (org.openxmlformats.schemas.drawingml.x2006.main.CTPercentage) value;
                    target.setBlueModArray(index, x);
                }
                return;
            case 4:
                {
                    var x = (org.openxmlformats.schemas.drawingml.x2006.main.CTPercentage) value;
                    target.setLumArray(index, x);
                }
                return;
            case 5:
                {
                    var x = (org.openxmlformats.schemas.drawingml.x2006.main.CTPercentage) value;
                    target.setLumOffArray(index, x);
                }
                return;
            case 6:
                {
                    // Selectors 6, 8 and 9 expect CTPositiveFixedPercentage, 11 and 13 expect
                    // CTPositivePercentage, and 16 expects CTFixedPercentage; all others expect
                    // CTPercentage. The cast runs before the setter, so a wrong value class throws
                    // ClassCastException and nothing is written. A null value passes the cast
                    // unchanged.
                    var x = (org.openxmlformats.schemas.drawingml.x2006.main.CTPositiveFixedPercentage) value;
                    target.setAlphaArray(index, x);
                }
                return;
            case 7:
                {
                    var x = (org.openxmlformats.schemas.drawingml.x2006.main.CTPercentage) value;
                    target.setGreenModArray(index, x);
                }
                return;
            case 8:
                {
                    var x = (org.openxmlformats.schemas.drawingml.x2006.main.CTPositiveFixedPercentage) value;
                    target.setTintArray(index, x);
                }
                return;
            case 9:
                {
                    var x = (org.openxmlformats.schemas.drawingml.x2006.main.CTPositiveFixedPercentage) value;
                    target.setShadeArray(index, x);
                }
                return;
            case 10:
                {
                    var x = (org.openxmlformats.schemas.drawingml.x2006.main.CTPercentage) value;
                    target.setRedOffArray(index, x);
                }
                return;
            case 11:
                {
                    var x = (org.openxmlformats.schemas.drawingml.x2006.main.CTPositivePercentage) value;
                    target.setHueModArray(index, x);
                }
                return;
            case 12:
                {
                    var x = (org.openxmlformats.schemas.drawingml.x2006.main.CTPercentage) value;
                    target.setBlueOffArray(index, x);
                }
                return;
            case 13:
                {
                    var x = (org.openxmlformats.schemas.drawingml.x2006.main.CTPositivePercentage) value;
                    target.setAlphaModArray(index, x);
                }
                return;
            case 14:
                {
                    var x = (org.openxmlformats.schemas.drawingml.x2006.main.CTPercentage) value;
                    target.setRedModArray(index, x);
                }
                return;
            case 15:
                {
                    var x = (org.openxmlformats.schemas.drawingml.x2006.main.CTPercentage) value;
                    target.setRedArray(index, x);
                }
                return;
            case 16:
                {
                    var x = (org.openxmlformats.schemas.drawingml.x2006.main.CTFixedPercentage) value;
                    target.setAlphaOffArray(index, x);
                }
                return;
            case 17:
                {
                    var x = (org.openxmlformats.schemas.drawingml.x2006.main.CTPercentage) value;
                    target.setSatOffArray(index, x);
                }
                return;
            case 18:
                {
                    var x = (org.openxmlformats.schemas.drawingml.x2006.main.CTPercentage) value;
                    target.setLumModArray(index, x);
                }
                return;
            case 19:
                {
                    var x = (org.openxmlformats.schemas.drawingml.x2006.main.CTPercentage) value;
                    target.setGreenArray(index, x);
                }
                return;
            // Every selector from 20 up, and every negative one, ends here and writes the green
            // offset list.
            default:
                {
                    var x = (org.openxmlformats.schemas.drawingml.x2006.main.CTPercentage) value;
                    target.setGreenOffArray(index, x);
                }
        }
    }
}
