/*
 * Gives indexed access to the repeated color-transform children of one CTPresetColorImpl through a
 * single Function. The selector fixed at construction picks both the child list and whether a call
 * reads an existing element or inserts a new one at the index. Reading selectors leave the target
 * unchanged. The insertNew selectors add an element each time they run, so repeating apply with
 * such a selector grows that list on every call.
 */
package app.ooxml.dispatch;

public final class PresetColorArrayGetter implements java.util.function.Function {
    public final int selector;
    public final org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPresetColorImpl target;

    public PresetColorArrayGetter(org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPresetColorImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object apply(Object idx) {
        // Most lists have a read selector and an insert selector, such as 1 reading and 2
        // inserting green modulation, or 0 reading and 25 inserting alpha. Neighbouring numbers
        // therefore do not always belong to the same list.
        var index = (int) idx;
        switch (selector) {
            case 0:
                return target.getAlphaArray(index);
            case 1:
                return target.getGreenModArray(index);
            case 2:
                return target.insertNewGreenMod(index);
            case 3:
                return target.getHueModArray(index);
            case 4:
                return target.insertNewHueMod(index);
            case 5:
                return target.getGreenArray(index);
            case 6:
                return target.getRedModArray(index);
            case 7:
                return target.insertNewRedMod(index);
            case 8:
                return target.getInvArray(index);
            case 9:
                return target.insertNewInv(index);
            case 10:
                return target.getBlueModArray(index);
            case 11:
                return target.insertNewBlueMod(index);
            case 12:
                return target.getAlphaOffArray(index);
            case 13:
                return target.insertNewAlphaOff(index);
            case 14:
                return target.insertNewGreen(index);
            case 15:
                return target.getGammaArray(index);
            case 16:
                return target.insertNewGamma(index);
            case 17:
                return target.getShadeArray(index);
            case 18:
                return target.insertNewShade(index);
            case 19:
                return target.getLumArray(index);
            case 20:
                return target.insertNewLum(index);
            case 21:
                return target.getHueOffArray(index);
            case 22:
                return target.insertNewHueOff(index);
            case 23:
                return target.getTintArray(index);
            case 24:
                return target.insertNewTint(index);
            case 25:
                return target.insertNewAlpha(index);
            case 26:
                return target.getRedOffArray(index);
            case 27:
                return target.insertNewRedOff(index);
            case 28:
                return target.getBlueArray(index);
            // Any selector without its own case, 29 and above or any negative value, lands here
            // and inserts a new blue element, changing the target rather than reading it.
            default:
                return target.insertNewBlue(index);
        }
    }
}
