/*
 * Overwrites the element at a given index in one of the repeated percentage-valued children of a
 * CTPresetColorImpl. Which child list is written is fixed by the selector given at construction.
 * Values arrive as Object through the generic BiConsumer and are cast to the schema type that list
 * expects, so each list accepts only its own percentage class. The same selector number names
 * different lists here, in PresetColorArrayGetter and in SystemColorPercentageSetter; for example,
 * 0 here writes green modulation, but 0 writes saturation modulation in the system color setter.
 */
package app.ooxml.dispatch;

public final class PresetColorPercentageSetter implements java.util.function.BiConsumer {

    /**
     * The selector decides both which setter is called and which value class is expected; the cast
     * in each case shows the class that selector needs.
     */
    public final int selector;
    public final org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPresetColorImpl target;

    public PresetColorPercentageSetter(org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPresetColorImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public void accept(Object idx, Object value) {
        // A null or non-Integer idx fails at this cast, before the target is touched.
        var index = (int) idx;
        switch (selector) {
            case 0:
                {
                    var x = (org.openxmlformats.schemas.drawingml.x2006.main.CTPercentage) value;
                    target.setGreenModArray(index, x);
                }
                return;
            case 1:
                {
                    // Hue and alpha modulation take CTPositivePercentage, alpha offset takes
                    // CTFixedPercentage, and shade, alpha and tint take CTPositiveFixedPercentage;
                    // every other list takes CTPercentage. Passing a CTPercentage with selector 1
                    // throws ClassCastException at this cast and leaves the hue modulation list
                    // unchanged.
                    var x = (org.openxmlformats.schemas.drawingml.x2006.main.CTPositivePercentage) value;
                    target.setHueModArray(index, x);
                }
                return;
            case 2:
                {
                    var x = (org.openxmlformats.schemas.drawingml.x2006.main.CTPercentage) value;
                    target.setRedModArray(index, x);
                }
                return;
            case 3:
                {
                    var x = (org.openxmlformats.schemas.drawingml.x2006.main.CTPercentage) value;
                    target.setGreenArray(index, x);
                }
                return;
            case 4:
                {
                    var x = (org.openxmlformats.schemas.drawingml.x2006.main.CTPercentage) value;
                    target.setBlueModArray(index, x);
                }
                return;
            case 5:
                {
                    var x = (org.openxmlformats.schemas.drawingml.x2006.main.CTFixedPercentage) value;
                    target.setAlphaOffArray(index, x);
                }
                return;
            case 6:
                {
                    var x = (org.openxmlformats.schemas.drawingml.x2006.main.CTPositiveFixedPercentage) value;
                    target.setShadeArray(index, x);
                }
                return;
            case 7:
                {
                    var x = (org.openxmlformats.schemas.drawingml.x2006.main.CTPercentage) value;
                    target.setLumArray(index, x);
                }
                return;
            case 8:
                {
                    var x = (org.openxmlformats.schemas.drawingml.x2006.main.CTPositiveFixedPercentage) value;
                    target.setAlphaArray(index, x);
                }
                return;
            case 9:
                {
                    var x = (org.openxmlformats.schemas.drawingml.x2006.main.CTPositiveFixedPercentage) value;
                    target.setTintArray(index, x);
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
                    var x = (org.openxmlformats.schemas.drawingml.x2006.main.CTPercentage) value;
                    target.setBlueArray(index, x);
                }
                return;
            case 12:
                {
                    var x = (org.openxmlformats.schemas.drawingml.x2006.main.CTPercentage) value;
                    target.setSatArray(index, x);
                }
                return;
            case 13:
                {
                    var x = (org.openxmlformats.schemas.drawingml.x2006.main.CTPercentage) value;
                    target.setSatOffArray(index, x);
                }
                return;
            case 14:
                {
                    var x = (org.openxmlformats.schemas.drawingml.x2006.main.CTPercentage) value;
                    target.setGreenOffArray(index, x);
                }
                return;
            case 15:
                {
                    var x = (org.openxmlformats.schemas.drawingml.x2006.main.CTPercentage) value;
                    target.setLumOffArray(index, x);
                }
                return;
            case 16:
                {
                    var x = (org.openxmlformats.schemas.drawingml.x2006.main.CTPercentage) value;
                    target.setBlueOffArray(index, x);
                }
                return;
            case 17:
                {
                    var x = (org.openxmlformats.schemas.drawingml.x2006.main.CTPercentage) value;
                    target.setLumModArray(index, x);
                }
                return;
            case 18:
                {
                    var x = (org.openxmlformats.schemas.drawingml.x2006.main.CTPositivePercentage) value;
                    target.setAlphaModArray(index, x);
                }
                return;
            case 19:
                {
                    var x = (org.openxmlformats.schemas.drawingml.x2006.main.CTPercentage) value;
                    target.setRedArray(index, x);
                }
                return;
            // Selectors 20 and above, and all negative ones, fall through to here and write
            // saturation modulation. This case ends the method, so it needs no return.
            default:
                {
                    var x = (org.openxmlformats.schemas.drawingml.x2006.main.CTPercentage) value;
                    target.setSatModArray(index, x);
                }
        }
    }
}
