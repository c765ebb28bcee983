package base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Common base of the app's screens. The screens only use what AppCompatActivity gives them; the
 * chosen language reaches every screen through AppOpenAdManager.onActivityCreated.
 */
public class AppBaseActivity extends AppCompatActivity {
}
