// Stand-in for androidx.fragment's FragmentTransaction: a batch of fragment adds, replaces and removes.
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

/**
 * The operations run in order when the manager executes the committed transaction: an added
 * fragment is moved to the manager's state at once, so its view lands in its container.
 */
public class FragmentTransaction {
    private static final int OP_ADD = 1;
    private static final int OP_REPLACE = 2;
    private static final int OP_REMOVE = 3;
    private static final int OP_DETACH = 6;
    private static final int OP_ATTACH = 7;

    private static final class Op {
        final int cmd;
        final Fragment fragment;

        Op(int cmd, Fragment fragment) {
            this.cmd = cmd;
            this.fragment = fragment;
        }
    }

    private final FragmentManager manager;
    private final List<Op> ops = new ArrayList<>();
    private boolean committed;
    private boolean addToBackStack;

    FragmentTransaction(FragmentManager manager) {
        this.manager = manager;
    }

    /** Adds a fragment that has no container view (a DialogFragment shows its view in its dialog). */
    public FragmentTransaction add(Fragment fragment, String tag) {
        return addOp(0, fragment, tag, OP_ADD);
    }

    public FragmentTransaction add(int containerViewId, Fragment fragment) {
        return addOp(containerViewId, fragment, null, OP_ADD);
    }

    public FragmentTransaction add(int containerViewId, Fragment fragment, String tag) {
        return addOp(containerViewId, fragment, tag, OP_ADD);
    }

    /** Removes every fragment in the container, then adds this one there. */
    public FragmentTransaction replace(int containerViewId, Fragment fragment, String tag) {
        if (containerViewId == 0) {
            throw new IllegalArgumentException("Must use non-zero containerViewId");
        }
        return addOp(containerViewId, fragment, tag, OP_REPLACE);
    }

    public FragmentTransaction remove(Fragment fragment) {
        ops.add(new Op(OP_REMOVE, fragment));
        return this;
    }

    /** Destroys the fragment's view but keeps the fragment in its manager. */
    public FragmentTransaction detach(Fragment fragment) {
        ops.add(new Op(OP_DETACH, fragment));
        return this;
    }

    /** Brings a detached fragment's view back. */
    public FragmentTransaction attach(Fragment fragment) {
        ops.add(new Op(OP_ATTACH, fragment));
        return this;
    }

    /**
     * Marks the transaction as a back-stack entry. Nothing pops it here: the app's screens that
     * use it handle back presses themselves.
     */
    public FragmentTransaction addToBackStack(String name) {
        this.addToBackStack = true;
        return this;
    }

    /** Runs on the main thread's next turn (or earlier, when the host moves on). */
    public int commit() {
        // Nothing checks whether the host has saved its state, so commit acts as
        // commitAllowingStateLoss, unlike AndroidX, where commit then throws.
        markCommitted();
        manager.enqueue(this);
        // Always -1, unlike AndroidX, which returns the back-stack index when addToBackStack was
        // called.
        return -1;
    }

    public int commitAllowingStateLoss() {
        return commit();
    }

    /** Runs at once. */
    public void commitNowAllowingStateLoss() {
        markCommitted();
        run();
    }

    private void markCommitted() {
        if (committed) {
            throw new IllegalStateException("commit already called");
        }
        committed = true;
    }

    private FragmentTransaction addOp(int containerViewId, Fragment fragment, String tag, int cmd) {
        if (tag != null) {
            if (fragment.tag != null && !tag.equals(fragment.tag)) {
                throw new IllegalStateException("Can't change tag of fragment " + fragment + ": was "
                        + fragment.tag + " now " + tag);
            }
            fragment.tag = tag;
        }
        if (containerViewId != 0) {
            if (fragment.containerId != 0 && fragment.containerId != containerViewId) {
                throw new IllegalStateException("Can't change container ID of fragment " + fragment + ": was "
                        + fragment.containerId + " now " + containerViewId);
            }
            fragment.containerId = containerViewId;
        }
        ops.add(new Op(cmd, fragment));
        return this;
    }

    void run() {
        for (Op op : ops) {
            Fragment fragment = op.fragment;
            switch (op.cmd) {
                case OP_REPLACE:
                    for (Fragment old : new ArrayList<>(manager.fragments)) {
                        if (old != fragment && old.containerId == fragment.containerId) {
                            manager.removeFragment(old);
                        }
                    }
                    if (!manager.fragments.contains(fragment)) {
                        manager.addFragment(fragment);
                    }
                    break;
                case OP_ADD:
                    manager.addFragment(fragment);
                    break;
                case OP_REMOVE:
                    manager.removeFragment(fragment);
                    break;
                case OP_DETACH:
                    manager.detachFragment(fragment);
                    break;
                default:
                    manager.attachFragment(fragment);
                    break;
            }
        }
    }
}
