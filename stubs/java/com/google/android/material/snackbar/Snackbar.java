// Stand-in for material's Snackbar: a message bar with an optional action, added to the nearest coordinator or content frame for its duration, or shown as a Toast when the view has no frame above it.
package com.google.android.material.snackbar;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class Snackbar {
    public static final int LENGTH_INDEFINITE = -2;
    public static final int LENGTH_SHORT = -1;
    public static final int LENGTH_LONG = 0;

    private final ViewGroup parent;
    private final Context context;
    private final SnackbarLayout view;
    private final SnackbarContentLayout contentLayout;
    private final int duration;
    private final Runnable dismissRunnable = this::dismiss;

    private Snackbar(ViewGroup parent, Context context, CharSequence text, int duration) {
        this.parent = parent;
        this.context = context;
        this.duration = duration;
        view = new SnackbarLayout(context);
        contentLayout = new SnackbarContentLayout(context);
        contentLayout.getMessageView().setText(text);
        view.addView(contentLayout, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        view.setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    /**
     * A snackbar for the nearest CoordinatorLayout above view, else the window's content frame,
     * else the outermost frame found.
     */
    public static Snackbar make(View view, CharSequence text, int duration) {
        ViewGroup parent = findSuitableParent(view);
        Context context = parent != null ? parent.getContext() : view.getContext();
        return new Snackbar(parent, context, text, duration);
    }

    private static ViewGroup findSuitableParent(View view) {
        ViewGroup fallback = null;
        View current = view;
        while (current != null) {
            if (current instanceof CoordinatorLayout) {
                return (ViewGroup) current;
            }
            if (current instanceof FrameLayout) {
                if (current.getId() == android.R.id.content) {
                    return (ViewGroup) current;
                }
                fallback = (ViewGroup) current;
            }
            ViewParent next = current.getParent();
            current = next instanceof View ? (View) next : null;
        }
        return fallback;
    }

    /** Shows the action button; a click runs listener and dismisses the snackbar. */
    public Snackbar setAction(CharSequence text, View.OnClickListener listener) {
        Button actionView = contentLayout.getActionView();
        if (TextUtils.isEmpty(text) || listener == null) {
            actionView.setVisibility(View.GONE);
            actionView.setOnClickListener(null);
        } else {
            actionView.setVisibility(View.VISIBLE);
            actionView.setText(text);
            actionView.setOnClickListener(v -> {
                listener.onClick(v);
                dismiss();
            });
        }
        return this;
    }

    public void show() {
        // The library's make throws IllegalArgumentException when no parent is found; this stub
        // shows a Toast instead.
        if (parent == null) {
            Toast.makeText(context, contentLayout.getMessageView().getText(),
                    duration == LENGTH_SHORT ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG).show();
            return;
        }
        // Added at once; the library queues snackbars so only one shows at a time.
        if (view.getParent() == null) {
            parent.addView(view);
        }
        view.removeCallbacks(dismissRunnable);
        if (duration != LENGTH_INDEFINITE) {
            view.postDelayed(dismissRunnable, duration == LENGTH_SHORT ? 1500 : duration == LENGTH_LONG ? 2750 : duration);
        }
    }

    public void dismiss() {
        view.removeCallbacks(dismissRunnable);
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    /** Dismisses on a dismiss event, as the action click does with event 1 (the action). */
    public void notifyDismiss(int event) {
        dismiss();
    }

    public View getView() {
        return view;
    }

    public Context getContext() {
        return context;
    }

    /** The bar's frame; its first child is the SnackbarContentLayout. */
    public static final class SnackbarLayout extends FrameLayout {
        public SnackbarLayout(Context context) {
            super(context);
            setBackgroundColor(Color.rgb(0x32, 0x32, 0x32));
        }
    }
}
