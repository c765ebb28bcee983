// Stand-in for appcompat's AppCompatCallback, named by MultiTypeHolder's action-mode branch: told when a support action mode ends.
package compat;

import androidx.appcompat.view.ActionMode;

public interface CompatCallback {
    void onSupportActionModeFinished(ActionMode mode);
}
