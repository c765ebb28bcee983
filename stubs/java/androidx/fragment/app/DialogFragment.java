// Stand-in for androidx.fragment's DialogFragment: a fragment whose view is shown in its own Dialog.
package androidx.fragment.app;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

/**
 * show() adds the fragment with no container. The dialog is made before onCreateView (so that
 * code can already use getDialog()), gets the fragment's view as its content, is shown in
 * onStart and hidden in onStop, and goes away with the view. Dismissing the dialog removes the
 * fragment.
 */
public class DialogFragment extends Fragment implements DialogInterface.OnCancelListener, DialogInterface.OnDismissListener {
    private Dialog dialog;
    private boolean dismissed;
    private boolean viewDestroyed;

    public DialogFragment() {
    }

    public void show(FragmentManager manager, String tag) {
        dismissed = false;
        manager.beginTransaction().add(this, tag).commit();
    }

    /** Closes the dialog and removes the fragment. */
    public void dismiss() {
        if (dismissed) {
            return;
        }
        dismissed = true;
        if (dialog != null) {
            dialog.setOnDismissListener(null);
            dialog.dismiss();
        }
        viewDestroyed = true;
        if (fragmentManager != null) {
            // Allows state loss; AndroidX's dismiss commits plainly and throws once state is
            // saved.
            fragmentManager.beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }

    public Dialog getDialog() {
        return dialog;
    }

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(requireContext());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        if (dialog == null && !dismissed) {
            dialog = onCreateDialog(savedInstanceState);
        }
        return dialog != null ? inflater.cloneInContext(dialog.getContext()) : inflater;
    }

    @Override
    void onViewCreatedInternal(View view) {
        if (dialog != null) {
            dialog.setContentView(view);
            dialog.setOwnerActivity(requireActivity());
            dialog.setOnCancelListener(this);
            dialog.setOnDismissListener(this);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (dialog != null) {
            viewDestroyed = false;
            dialog.show();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (dialog != null) {
            dialog.hide();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (dialog != null) {
            viewDestroyed = true;
            // AndroidX also calls onDismiss here when the fragment was not dismissed; this does
            // not.
            dialog.setOnDismissListener(null);
            dialog.dismiss();
            dialog = null;
        }
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
    }

    /** The user closed the dialog (back, outside touch): the fragment goes too. */
    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        if (!viewDestroyed) {
            dismiss();
        }
    }
}
