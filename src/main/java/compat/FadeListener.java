// Stand-in for appcompat's action-mode fade-out listener (AppCompatDelegateImpl), named by MultiTypeHolder's action-mode branch: once the bar has faded out it is hidden and cleared. It lives here, not in stubs, because R8 merged the callback wrapper into the app's MultiTypeHolder.
package compat;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;

import app.ui.holder.MultiTypeHolder;

import insets.ViewAnimator;

/** Ends the action mode's fade-out (kind 2) for the wrapper in owner. */
public final class FadeListener implements ViewAnimator.Listener {
    public final int kind;
    public final MultiTypeHolder owner;

    public FadeListener(int kind, MultiTypeHolder owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onAnimationStart(View view) {
    }

    /** Hides and empties the bar, dismisses its popup, and drops the finished animator. */
    @Override
    public void onAnimationEnd(View view) {
        // owner.secondary must hold a CompatDelegate, or the cast throws.
        CompatDelegate delegate = (CompatDelegate) owner.secondary;
        delegate.actionModeView.setVisibility(View.GONE);
        // With a popup, dismissing it removes the bar. An inline bar's parent instead gets its
        // insets applied again.
        if (delegate.actionModePopup != null) {
            delegate.actionModePopup.dismiss();
        } else if (delegate.actionModeView.getParent() instanceof View) {
            ViewCompat.requestApplyInsets((View) delegate.actionModeView.getParent());
        }
        if (delegate.actionModeView instanceof ViewGroup) {
            ((ViewGroup) delegate.actionModeView).removeAllViews();
        }
        // The listener is removed before the animator is dropped, so the finished animator cannot
        // call back into the delegate.
        delegate.fadeAnimator.setListener(null);
        delegate.fadeAnimator = null;
        // The sub-decor takes up the space the bar held once insets are applied again.
        ViewCompat.requestApplyInsets(delegate.subDecor);
    }

    @Override
    public void onAnimationCancel(View view) {
    }
}
