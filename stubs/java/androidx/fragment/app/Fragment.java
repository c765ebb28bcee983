// Stand-in for androidx.fragment's Fragment: a part of a screen whose view and lifecycle its FragmentManager drives.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;

/**
 * The FragmentManager that holds the fragment moves it through its states (see
 * FragmentManager.moveToState) in step with the host activity, puts the view from onCreateView
 * into the container view and runs the callbacks below.
 */
public class Fragment implements ActivityResultCaller {
    static final int INITIALIZING = 0;
    static final int CREATED = 1;
    static final int VIEW_CREATED = 2;
    static final int STARTED = 3;
    static final int RESUMED = 4;

    int state = INITIALIZING;
    Bundle arguments;
    FragmentActivity host;
    /** The manager this fragment was added to. */
    FragmentManager fragmentManager;
    FragmentManager childFragmentManager;
    int containerId;
    String tag;
    boolean added;
    boolean detached;
    ViewGroup container;
    View view;

    public Fragment() {
    }

    public void setArguments(Bundle args) {
        this.arguments = args;
    }

    public final Bundle getArguments() {
        return arguments;
    }

    /**
     * Registered before the fragment has a host, as in AndroidX: the first launch registers the
     * contract with the host activity, whose answer then reaches the callback.
     */
    @Override
    public final <I, O> ActivityResultLauncher<I> registerForActivityResult(final ActivityResultContract<I, O> contract,
            final ActivityResultCallback<O> callback) {
        // Allowed in any state; AndroidX throws IllegalStateException when called after onCreate.
        return new ActivityResultLauncher<I>() {
            private ActivityResultLauncher<I> delegate;

            @Override
            public void launch(I input) {
                if (delegate == null) {
                    delegate = requireActivity().registerForActivityResult(contract, callback);
                }
                delegate.launch(input);
            }
        };
    }

    public final FragmentActivity getActivity() {
        return host;
    }

    public final FragmentActivity requireActivity() {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return host;
    }

    public Context getContext() {
        return host;
    }

    public final Context requireContext() {
        Context context = getContext();
        if (context == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return context;
    }

    public final Resources getResources() {
        return requireContext().getResources();
    }

    public final LayoutInflater getLayoutInflater() {
        // Not cached: each call reruns onGetLayoutInflater, which in DialogFragment can make a new
        // dialog; AndroidX keeps the first.
        return onGetLayoutInflater(null);
    }

    /** The inflater handed to onCreateView: the host activity's. */
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return requireActivity().getLayoutInflater();
    }

    public final View getView() {
        return view;
    }

    /** The manager of the fragments inside this one; it follows this fragment's state. */
    public final FragmentManager getChildFragmentManager() {
        // Made even before attach; AndroidX throws IllegalStateException then.
        if (childFragmentManager == null) {
            childFragmentManager = new FragmentManager(host, this);
            childFragmentManager.moveToState(state);
        }
        return childFragmentManager;
    }

    public void startActivity(Intent intent) {
        requireActivity().startActivity(intent);
    }

    public void onAttach(Context context) {
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroyView() {
    }

    public void onDestroy() {
    }

    public void onDetach() {
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    /** Asks for the permissions; the answer comes to this fragment's onRequestPermissionsResult. */
    public final void requestPermissions(String[] permissions, int requestCode) {
        // Before attach this throws NullPointerException, not AndroidX's IllegalStateException.
        host.requestPermissionsFromFragment(this, permissions, requestCode);
    }

    void performAttach(FragmentActivity activity) {
        host = activity;
        onAttach(activity);
    }

    void performCreate() {
        // Saved state is never passed; AndroidX hands it over after recreation.
        onCreate(null);
        if (childFragmentManager != null) {
            childFragmentManager.moveToState(CREATED);
        }
    }

    /** Makes the view and puts it into container (when there is one), then onViewCreated. */
    void performCreateView(ViewGroup container) {
        this.container = container;
        LayoutInflater inflater = onGetLayoutInflater(null);
        view = onCreateView(inflater, container, null);
        if (view != null) {
            if (container != null) {
                container.addView(view);
            }
            onViewCreatedInternal(view);
            onViewCreated(view, null);
        }
        if (childFragmentManager != null) {
            childFragmentManager.moveToState(VIEW_CREATED);
        }
    }

    /** Runs between onCreateView and onViewCreated; DialogFragment puts the view in its dialog here. */
    void onViewCreatedInternal(View view) {
    }

    void performStart() {
        onStart();
        if (childFragmentManager != null) {
            childFragmentManager.moveToState(STARTED);
        }
    }

    void performResume() {
        onResume();
        if (childFragmentManager != null) {
            childFragmentManager.moveToState(RESUMED);
        }
    }

    void performPause() {
        if (childFragmentManager != null) {
            childFragmentManager.moveToState(STARTED);
        }
        onPause();
    }

    void performStop() {
        if (childFragmentManager != null) {
            childFragmentManager.moveToState(VIEW_CREATED);
        }
        onStop();
    }

    void performDestroyView() {
        if (childFragmentManager != null) {
            childFragmentManager.moveToState(CREATED);
        }
        onDestroyView();
        if (view != null && container != null) {
            container.removeView(view);
        }
        view = null;
        container = null;
    }

    void performDestroy() {
        if (childFragmentManager != null) {
            childFragmentManager.moveToState(INITIALIZING);
        }
        onDestroy();
    }

    void performDetach() {
        onDetach();
        host = null;
        childFragmentManager = null;
    }
}
