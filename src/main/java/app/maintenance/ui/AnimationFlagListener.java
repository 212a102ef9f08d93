/*
 * Animator callbacks keep a caller-supplied one-element flag in step with an animation: it is
 * cleared on start and set on end or cancel. Whoever shares the array can then check whether the
 * animation is still running.
 */
package app.maintenance.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.luck.picture.lib.PictureSelectorPreviewFragment;

/**
 * Kinds 0 and 1 use target as a boolean[] flag: false while the animation runs, true once it ends
 * or is cancelled. Any other kind does nothing.
 */
public final class AnimationFlagListener extends AnimatorListenerAdapter {
    /**
     * Selects the behaviour in every callback. The two handled kinds behave the same.
     */
    public final int kind;
    /**
     * For kinds 0 and 1 this must be a boolean[] with at least one slot. Otherwise the callbacks
     * throw ClassCastException or ArrayIndexOutOfBoundsException.
     */
    public final Object target;

    public AnimationFlagListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 0:
                ((boolean[]) this.target)[0] = true;
                return;
            case 1:
                ((boolean[]) this.target)[0] = true;
                return;
            default:
                return;
        }
    }

    /**
     * A cancelled animation also counts as finished. Android calls onAnimationEnd after a cancel
     * as well, which sets the same value again.
     */
    @Override
    public void onAnimationCancel(Animator animator) {
        switch (this.kind) {
            case 0:
                ((boolean[]) this.target)[0] = true;
                return;
            case 1:
                ((boolean[]) this.target)[0] = true;
                return;
            default:
                super.onAnimationCancel(animator);
                return;
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (this.kind) {
            case 0:
                ((boolean[]) this.target)[0] = false;
                return;
            case 1:
                ((boolean[]) this.target)[0] = false;
                return;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }
}
