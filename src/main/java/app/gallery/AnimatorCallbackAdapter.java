/*
 * A single AnimatorListenerAdapter serves many unrelated animations. kind picks the branch, and
 * target is cast to the type that branch expects, so a mismatched pair throws ClassCastException
 * when the callback fires. Start, cancel and end each switch on kind. Kinds without a branch fall
 * to the adapter's no-op super call, except in onAnimationEnd, where every unlisted kind treats
 * target as an AnimatorHolder. ReorderDragShadow.toggleScale uses kind 0 to rebuild the reorder
 * layout once the shadow has shrunk back.
 */
package app.gallery;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.ActionBarOverlayLayout;
import androidx.core.graphics.drawable.DrawableCompat;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.customgallery.ReorderLinearLayout;
import com.google.android.gms.internal.ads.mr;
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.transformation.ExpandableTransformationBehavior;

import anim.CancelableAnimation;
import app.holder.MultiTypeHolder;
import controls.LinkedButton;
import loading.AnimatedLogo;
import motion.AnimatorHolder;
import tint.TintCallback;
import tint.TintedView;
import transition.AnimatedTransition;
import vectordrawable.AnimatedIconDrawable;

import java.util.ArrayList;

public final class AnimatorCallbackAdapter extends AnimatorListenerAdapter {
    /**
     * Kinds 0 to 8 have their own end branches, and cancel and start handle only a few of them.
     */
    public final int kind;
    public final Object target;

    public AnimatorCallbackAdapter(int k, Object obj) {
        kind = k;
        target = obj;
    }

    /**
     * After a cancel the framework also calls onAnimationEnd, so kinds 6 and 8 run the same reset
     * twice. Each step only assigns a field or re-enables a view, so repeating it changes nothing.
     */
    @Override
    public void onAnimationCancel(Animator animator) {
        int k = kind;
        switch (k) {
            case 6:
                ActionBarOverlayLayout layout = (ActionBarOverlayLayout) target;
                layout.mCurrentActionBarTopAnimator = null;
                layout.mAnimatingForFling = false;
                break;
            case 8:
                LinkedButton view = (LinkedButton) target;
                // Undoes the disabling done in onAnimationStart for both the button and its linked
                // view.
                view.setEnabled(true);
                view.linkedView.setEnabled(true);
                break;
            default:
                super.onAnimationCancel(animator);
                break;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        int k = kind;
        switch (k) {
            case 0:
                super.onAnimationEnd(animator);
                // toggleScale flips expanded before starting the animator. At the end, false
                // therefore means the animation that just finished was shrinking the shadow, which
                // is the only case that rebuilds the layout.
                ReorderDragShadow dragShadow = (ReorderDragShadow) target;

                // If we're expanding, we're done. But if we're scaling back down, we need
                // to reset the layout.
                if (!dragShadow.expanded) {
                    ReorderLinearLayout reorderLinearLayout = dragShadow.layout;
                    // Restore the original alpha to the dragged view and remove all
                    // views from the layout. Then iterate through our list of views, repositioning
                    // them to their current locations and adding them back to the layout.
                    ReorderItem item = (ReorderItem) reorderLinearLayout.items.get(reorderLinearLayout.currentPosition);
                    // currentPosition must index items here. It is set to -1 only after this read,
                    // so reading it later would fail.
                    item.itemView.setAlpha(item.alpha);
                    reorderLinearLayout.removeAllViews();
                    for (int i = 0; i < reorderLinearLayout.items.size(); ++i) {
                        ReorderItem reorderItem = (ReorderItem) reorderLinearLayout.items.get(i);
                        View view = ((ReorderItem) reorderLinearLayout.items.get(i)).itemView;
                        view.setX(reorderItem.x);
                        view.setY(reorderItem.y);
                        reorderLinearLayout.addView(view);
                    }
                    // Once the views are back in place, clearing the items and drag state lets the
                    // next long press start from nothing. touchLocked is released last.
                    reorderLinearLayout.items.clear();
                    reorderLinearLayout.dragItem = null;
                    reorderLinearLayout.scrollTarget = null;
                    reorderLinearLayout.currentPosition = -1;
                    reorderLinearLayout.pendingPosition = -1;
                    reorderLinearLayout.longPressed = false;
                    reorderLinearLayout.invalidate();
                    reorderLinearLayout.touchLocked = false;
                    // When a drag-state listener is set, the ImageView it holds is removed from
                    // the ViewGroup it holds, and motion-event splitting is turned back on.
                    // Failures are printed and ignored.
                    if (reorderLinearLayout.dragStateListener != null) {
                        mr mrVar = (mr) reorderLinearLayout.dragStateListener;
                        ViewGroup viewGroup = (ViewGroup) mrVar.a;
                        try {
                            viewGroup.removeView((ImageView) mrVar.d);
                            viewGroup.setMotionEventSplittingEnabled(true);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                return;

            case 1:
                ((AnimatedTransition) target).finish();
                // Detaching the listener keeps it from firing again if the same animator is
                // started later.
                animator.removeListener(this);
                return;

            case 2:
                AnimatedIconDrawable drawable = (AnimatedIconDrawable) target;
                // Iterating over a snapshot keeps changes to drawable.callbacks during the loop
                // from affecting the pass.
                ArrayList callbacks = new ArrayList<>(drawable.callbacks);
                int size = callbacks.size();
                for (int i = 0; i < size; i++) {
                    ColorStateList colorStateList = ((TintCallback) callbacks.get(i)).view.tintList;
                    if (colorStateList != null) {
                        // At the end the whole ColorStateList is applied, so the tint follows
                        // state changes again. The start branch pins one colour for the view's
                        // current state. When several callbacks have a list, the last one wins.
                        DrawableCompat.setTintList(drawable, colorStateList);
                    }
                }
                return;

            case 3:
                super.onAnimationEnd(animator);
                CancelableAnimation pending = (CancelableAnimation) target;
                // The language callback runs only if the pending animation was not marked canceled
                // before it ended.
                if (!pending.canceled) {
                    MultiTypeHolder multiTypeHolder = (MultiTypeHolder) pending.callback;
                    multiTypeHolder.onLanguageSelected();
                }
                return;

            case 4:
                AnimatedLogo logo = (AnimatedLogo) target;
                // Resetting and restarting from the end callback makes the logo animation loop
                // indefinitely.
                logo.reset();
                logo.animator.start();
                return;

            case 5:
                ((HideBottomViewOnScrollBehavior) target).currentAnimator = null;
                return;

            case 6:
                ActionBarOverlayLayout actionBarOverlay = (ActionBarOverlayLayout) target;
                actionBarOverlay.mCurrentActionBarTopAnimator = null;
                actionBarOverlay.mAnimatingForFling = false;
                return;

            case 7:
                ExpandableTransformationBehavior transformationBehavior = (ExpandableTransformationBehavior) target;
                transformationBehavior.currentAnimation = null;
                return;

            case 8:
                LinkedButton fab = (LinkedButton) target;
                fab.setEnabled(true);
                fab.linkedView.setEnabled(true);
                return;

            default:
                AnimatorHolder holder = (AnimatorHolder) target;
                // The stored animator is cleared only if it is the one that just ended, so a newer
                // animator assigned in the meantime is kept.
                if (((ValueAnimator) holder.animator) == animator) {
                    holder.animator = null;
                }
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        int k = kind;
        switch (k) {
            case 2:
                AnimatedIconDrawable drawable = (AnimatedIconDrawable) target;
                ArrayList callbacks = new ArrayList<>(drawable.callbacks);
                int size = callbacks.size();
                for (int i = 0; i < size; i++) {
                    TintedView tintedView = ((TintCallback) callbacks.get(i)).view;
                    ColorStateList colorStateList = tintedView.tintList;
                    if (colorStateList != null) {
                        DrawableCompat.setTint(drawable, colorStateList.getColorForState(tintedView.drawableState, colorStateList.getDefaultColor()));
                    }
                }
                return;

            case 8:
                LinkedButton fab = (LinkedButton) target;
                // Both views stay disabled for the animation's duration and are re-enabled on end
                // or cancel.
                fab.setEnabled(false);
                fab.linkedView.setEnabled(false);
                return;

            default:
                super.onAnimationStart(animator);
        }
    }
}
