// Stand-in for androidx.activity's ComponentActivity: the base of the app's activities; runs activity-result launchers.
package androidx.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.util.HashMap;
import java.util.Map;

/**
 * Each registered launcher gets its own request code: launching starts the contract's Intent
 * with startActivityForResult, and the answer that comes back to onActivityResult is parsed by
 * the contract and handed to the callback.
 */
public class ComponentActivity extends Activity implements ActivityResultCaller {
    private static final int FIRST_REQUEST_CODE = 0x10000;

    private static final class Registration {
        final ActivityResultContract<?, ?> contract;
        final ActivityResultCallback<?> callback;

        Registration(ActivityResultContract<?, ?> contract, ActivityResultCallback<?> callback) {
            this.contract = contract;
            this.callback = callback;
        }
    }

    private final Map<Integer, Registration> registrations = new HashMap<>();

    @Override
    public final <I, O> ActivityResultLauncher<I> registerForActivityResult(final ActivityResultContract<I, O> contract,
            ActivityResultCallback<O> callback) {
        // Codes count up from 0x10000 in registration order, and the map is not saved with the
        // instance state. Androidx instead picks random codes, restores its registry when the
        // activity is recreated, and throws when a launcher is registered after the activity has
        // started.
        final int requestCode = FIRST_REQUEST_CODE + registrations.size();
        registrations.put(requestCode, new Registration(contract, callback));
        return new ActivityResultLauncher<I>() {
            @Override
            public void launch(I input) {
                startActivityForResult(contract.createIntent(ComponentActivity.this, input), requestCode);
            }
        };
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ProcessLifecycleOwner.init(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Registration registration = registrations.get(requestCode);
        if (registration == null) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        Object result = registration.contract.parseResult(resultCode, data);
        ((ActivityResultCallback<Object>) registration.callback).onActivityResult(result);
    }
}
