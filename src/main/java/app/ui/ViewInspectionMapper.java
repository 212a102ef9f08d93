/*
 * Static one-line wrappers over PropertyMapper from android.view.inspector. Each registers a view
 * property by name and attribute id and returns the int id PropertyMapper assigns, which an
 * InspectionCompanion keeps for reading that property later. Tint-like properties go through
 * mapObject, text sizes through mapInt, autoSizeTextType through mapIntEnum, and baselineAligned
 * through mapBoolean. Two factories stand apart: one builds the exception an InspectionCompanion
 * throws when properties are read before they are mapped, the other a MediaSession with an extras
 * Bundle.
 */
package app.ui;

import android.content.Context;
import android.media.session.MediaSession;
import android.os.Bundle;
import android.view.inspector.InspectionCompanion;
import android.view.inspector.PropertyMapper;

import java.util.function.IntFunction;

// Property mapping helpers for view inspection
public abstract class ViewInspectionMapper {
    public static int mapBackgroundTint(PropertyMapper mapper, int attrId) {
        return mapper.mapObject("backgroundTint", attrId);
    }

    public static int mapBackgroundTintMode(PropertyMapper mapper, int attrId) {
        return mapper.mapObject("backgroundTintMode", attrId);
    }

    /**
     * Only this mapper ignores a caller-supplied id and uses android.R.attr.baselineAligned.
     */
    public static int mapBaselineAligned(PropertyMapper mapper) {
        return mapper.mapBoolean("baselineAligned", android.R.attr.baselineAligned);
    }

    /**
     * The IntFunction turns each stored int value into the name the inspector displays.
     */
    public static int mapAutoSizeTextType(PropertyMapper mapper, int attrId, IntFunction mapping) {
        return mapper.mapIntEnum("autoSizeTextType", attrId, mapping);
    }

    public static int mapAutoSizeMinTextSize(PropertyMapper mapper, int attrId) {
        return mapper.mapInt("autoSizeMinTextSize", attrId);
    }

    public static int mapAutoSizeMaxTextSize(PropertyMapper mapper, int attrId) {
        return mapper.mapInt("autoSizeMaxTextSize", attrId);
    }

    public static int mapAutoSizeStepGranularity(PropertyMapper mapper, int attrId) {
        return mapper.mapInt("autoSizeStepGranularity", attrId);
    }

    public static int mapDrawableTint(PropertyMapper mapper, int attrId) {
        return mapper.mapObject("drawableTint", attrId);
    }

    public static int mapDrawableTintMode(PropertyMapper mapper, int attrId) {
        return mapper.mapObject("drawableTintMode", attrId);
    }

    public static int mapButtonTint(PropertyMapper mapper, int attrId) {
        return mapper.mapObject("buttonTint", attrId);
    }

    public static int mapButtonTintMode(PropertyMapper mapper, int attrId) {
        return mapper.mapObject("buttonTintMode", attrId);
    }

    public static int mapCheckMarkTint(PropertyMapper mapper, int attrId) {
        return mapper.mapObject("checkMarkTint", attrId);
    }

    public static int mapCheckMarkTintMode(PropertyMapper mapper, int attrId) {
        return mapper.mapObject("checkMarkTintMode", attrId);
    }

    public static int mapTint(PropertyMapper mapper, int attrId) {
        return mapper.mapObject("tint", attrId);
    }

    public static int mapTintMode(PropertyMapper mapper, int attrId) {
        return mapper.mapObject("tintMode", attrId);
    }

    public static InspectionCompanion.UninitializedPropertyMapException createUninitializedException() {
        return new InspectionCompanion.UninitializedPropertyMapException();
    }

    /**
     * This three-argument MediaSession constructor, like the android.view.inspector API, needs API
     * level 29 or later.
     */
    public static MediaSession createMediaSession(Context ctx, String name, Bundle bundle) {
        return new MediaSession(ctx, name, bundle);
    }
}
