// Stand-in for androidx.fragment's FragmentActivity: an activity that hosts fragments.
package androidx.fragment.app;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import androidx.activity.ComponentActivity;

/**
 * Moves its FragmentManager along with its own lifecycle: fragments are created with the
 * activity, get their views and start when it starts, and resume after it resumes.
 */
public class FragmentActivity extends ComponentActivity {
    private final FragmentManager fragments = new FragmentManager(this, null);

    public FragmentManager getSupportFragmentManager() {
        return fragments;
    }

    /** Fragments that asked for permissions; the upper 16 bits of a request code are the place here plus one. */
    private final List<Fragment> permissionRequesters = new ArrayList<>();

    /** Asks for the permissions on the fragment's behalf, as AndroidX does, so the answer goes to the fragment. */
    void requestPermissionsFromFragment(Fragment fragment, String[] permissions, int requestCode) {
        permissionRequesters.add(fragment);
        requestPermissions(permissions, (permissionRequesters.size() << 16) + (requestCode & 0xffff));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        int index = (requestCode >> 16) - 1;
        if (index >= 0 && index < permissionRequesters.size()) {
            permissionRequesters.get(index).onRequestPermissionsResult(requestCode & 0xffff, permissions, grantResults);
        }
    }

    /** Called when a fragment is attached to this activity's manager. */
    public void onAttachFragment(Fragment fragment) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fragments are not rebuilt from savedInstanceState here, unlike AndroidX, which restores
        // the saved fragments when the activity is recreated.
        fragments.moveToState(Fragment.CREATED);
    }

    @Override
    protected void onStart() {
        super.onStart();
        fragments.moveToState(Fragment.VIEW_CREATED);
        fragments.moveToState(Fragment.STARTED);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        fragments.moveToState(Fragment.RESUMED);
    }

    @Override
    protected void onPause() {
        super.onPause();
        fragments.moveToState(Fragment.STARTED);
    }

    @Override
    protected void onStop() {
        super.onStop();
        fragments.moveToState(Fragment.VIEW_CREATED);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        fragments.moveToState(Fragment.INITIALIZING);
    }
}
