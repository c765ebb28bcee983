// Stand-in for androidx.fragment's FragmentManager: keeps an activity's (or a fragment's) fragments and runs their lifecycle.
package androidx.fragment.app;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * The manager's state follows its host (FragmentActivity, or the parent fragment for a child
 * manager) and each added fragment is moved to that state: a detached one no further than
 * CREATED. Committed transactions run on the main thread's next turn, or before the host starts.
 */
public class FragmentManager {
    final FragmentActivity host;
    /** The fragment whose child manager this is, or null for the activity's manager. */
    final Fragment parent;
    final List<Fragment> fragments = new ArrayList<>();
    private final List<FragmentTransaction> pending = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable execPending = this::executePendingTransactions;
    private int curState = Fragment.INITIALIZING;

    FragmentManager(FragmentActivity host, Fragment parent) {
        this.host = host;
        this.parent = parent;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    /** The fragment added last to the container view with this id. */
    public Fragment findFragmentById(int id) {
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment.containerId == id) {
                return fragment;
            }
        }
        return null;
    }

    public Fragment findFragmentByTag(String tag) {
        if (tag == null) {
            return null;
        }
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (tag.equals(fragment.tag)) {
                return fragment;
            }
        }
        return null;
    }

    /** Runs the transactions committed so far; true if there were any. */
    public boolean executePendingTransactions() {
        // Neither the thread nor re-entry is checked here, unlike AndroidX, which throws off the
        // main thread or while it is already executing.
        handler.removeCallbacks(execPending);
        boolean any = false;
        while (!pending.isEmpty()) {
            any = true;
            pending.remove(0).run();
        }
        return any;
    }

    void enqueue(FragmentTransaction transaction) {
        pending.add(transaction);
        handler.removeCallbacks(execPending);
        handler.post(execPending);
    }

    void addFragment(Fragment fragment) {
        if (fragments.contains(fragment)) {
            throw new IllegalStateException("Fragment already added: " + fragment);
        }
        fragments.add(fragment);
        fragment.fragmentManager = this;
        fragment.added = true;
        fragment.detached = false;
        moveFragmentToState(fragment, curState);
    }

    void removeFragment(Fragment fragment) {
        fragments.remove(fragment);
        fragment.added = false;
        moveFragmentToState(fragment, Fragment.INITIALIZING);
        fragment.fragmentManager = null;
    }

    void detachFragment(Fragment fragment) {
        fragment.detached = true;
        moveFragmentToState(fragment, Math.min(curState, Fragment.CREATED));
    }

    void attachFragment(Fragment fragment) {
        fragment.detached = false;
        moveFragmentToState(fragment, curState);
    }

    /** Called by the host as it goes through its lifecycle. */
    void moveToState(int newState) {
        if (newState > Fragment.INITIALIZING) {
            executePendingTransactions();
        }
        curState = newState;
        for (Fragment fragment : new ArrayList<>(fragments)) {
            moveFragmentToState(fragment, fragment.detached ? Math.min(newState, Fragment.CREATED) : newState);
        }
    }

    private void moveFragmentToState(Fragment f, int target) {
        while (f.state < target) {
            switch (f.state) {
                case Fragment.INITIALIZING:
                    f.performAttach(host);
                    // A child manager does not call its parent fragment's onAttachFragment here,
                    // unlike AndroidX, which does.
                    if (parent == null) {
                        host.onAttachFragment(f);
                    }
                    f.state = Fragment.CREATED;
                    f.performCreate();
                    break;
                case Fragment.CREATED:
                    f.performCreateView(findContainer(f));
                    f.state = Fragment.VIEW_CREATED;
                    break;
                case Fragment.VIEW_CREATED:
                    f.state = Fragment.STARTED;
                    f.performStart();
                    break;
                default:
                    f.state = Fragment.RESUMED;
                    f.performResume();
                    break;
            }
        }
        while (f.state > target) {
            switch (f.state) {
                case Fragment.RESUMED:
                    f.performPause();
                    f.state = Fragment.STARTED;
                    break;
                case Fragment.STARTED:
                    f.performStop();
                    f.state = Fragment.VIEW_CREATED;
                    break;
                case Fragment.VIEW_CREATED:
                    f.performDestroyView();
                    f.state = Fragment.CREATED;
                    break;
                default:
                    f.performDestroy();
                    f.performDetach();
                    f.state = Fragment.INITIALIZING;
                    break;
            }
        }
    }

    /** The view with the fragment's container id, in the activity or in the parent fragment's view. */
    private ViewGroup findContainer(Fragment f) {
        if (f.containerId == 0) {
            return null;
        }
        View found;
        if (parent != null) {
            found = parent.getView() != null ? parent.getView().findViewById(f.containerId) : null;
        } else {
            found = host.findViewById(f.containerId);
        }
        if (!(found instanceof ViewGroup)) {
            throw new IllegalArgumentException("No view found for id 0x" + Integer.toHexString(f.containerId)
                    + " for fragment " + f);
        }
        return (ViewGroup) found;
    }
}
