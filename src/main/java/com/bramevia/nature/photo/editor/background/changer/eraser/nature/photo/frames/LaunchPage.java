/*
 * The app's home screen. On creation it inflates the layout and removes leftover erase folders. It
 * starts an update check, fetches a promotional text file when online, shows a banner ad when
 * allowed, and hosts FrameTabsFragment in frame_container. User actions are routed by a numeric
 * code: 1 opens the image picker, 2 opens TagsActivity and 3 opens Creations. showAdThenNavigate
 * may show a shared interstitial first, and navigateTo performs the move. pendingRequestCode is
 * set before permission prompts so that onRequestPermissionsResult can resume the same action
 * after the user answers.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.creations.Creations;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.exit_adds.ExitAddsActivity;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.exit_adds.Exit_activity;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import config.AppFlags;
import databinding.LaunchPageBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class LaunchPage extends AppCompatActivity implements OnAdFinishedListener {

    public ImageView backImage;
    public String dataFrom;
    public RelativeLayout bannerLayout;
    /**
     * Static, read in onCreate from the default preference "result" (false if absent), then passed
     * to FrameTabsFragment and to TagsActivity as "isDataLoaded".
     */
    public static boolean adsLoaded;
    /**
     * Created in onCreate from adsFilePath whether or not the device is online; onBackPressed only
     * checks whether the file exists on disk.
     */
    public File adsFile;
    /**
     * Remote text source handed to UrlFetchTask in onCreate, and only when a network is available.
     */
    public final String adsUrl = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/dynamicads%2Ftextfile%2Fpramotionaladds.txt?alt=media&token";
    /**
     * Points to pramotionaladds.txt inside the hidden ".Maplecrestto" folder under the app's files
     * directory. writeStringToFile reads it, so it must be set before the fetch task starts.
     */
    public String adsFilePath;
    /**
     * Static, so these two fields hold the views of the most recently created LaunchPage instance.
     */
    public static ShimmerFrameLayout shimmerLayout;
    public static FloatingActionButton fabAction;
    /**
     * Holds the "openactivity" intent extra, or the string "0" when the extra is absent; it is
     * forwarded to FrameTabsFragment.newInstance.
     */
    public String openActivityExtra;
    public ImageView startImage;
    /**
     * Three separate Animation objects are loaded from the same bounce resource because each
     * Animation keeps only one listener. That lets indexes 0, 1 and 2 each get their own
     * LaunchAnimationListener.
     */
    public Animation bounceAnimation1;
    public Animation bounceAnimation2;
    public Animation bounceAnimation3;
    public DisplayMetrics displayMetrics;
    public final MyApplication application = MyApplication.getInstance();
    /**
     * Action to resume after a permission prompt: 1 is the picker, 2 is tags and 3 is creations.
     * onRequestPermissionsResult switches on this value rather than on the request code.
     */
    public int pendingRequestCode;
    public Dialog permissionDialog;
    public LaunchPageBinding binding;
    public SharedPreferences preferences;
    /**
     * Reset to 0 before each permission request. The rationale dialog sets its title text only
     * when this is 0, and this class never assigns any other value.
     */
    public int permissionState;
    /**
     * Holds a Play Core AppUpdateManager. It is created in onCreate, supplies update info to
     * PickerCallback, and carries glideListener.
     */
    public AppUpdateManager glideRequestManager;
    /**
     * Registered on glideRequestManager in onCreate and unregistered in onStop through
     * removeGlideListener.
     */
    public LaunchPageRef glideListener;

    // Launches the image-only photo picker; the result is handled by PickerCallback.
    public final ActivityResultLauncher permissionLauncher =
            registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), new PickerCallback(this));

    public LaunchPage() {
    }

    // Opens the photo picker, asking for storage permissions first on Android 10 and below.
    @Override
    public void onAdFinished(int i) {
        // The argument is only printed. The action is always the picker, so pendingRequestCode
        // becomes 1 before any prompt, letting onRequestPermissionsResult reopen the picker once
        // access is granted.
        System.out.println("mcksdrr" + i);
        try {
            pendingRequestCode = 1;
            // On Android 10 and below, both storage permissions must already be granted before the
            // picker launches. On newer versions the picker is launched directly without checking
            // any permission.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    System.out.println("bvvffvb44");
                    PickVisualMediaRequest request = new PickVisualMediaRequest.Builder()
                            .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build();
                    permissionLauncher.launch(request);
                    return;
                }
                System.out.println("tgrfddsx33");
                // The permission is missing, so permissionState is reset for the rationale dialog
                // and the request is made. The picker then opens from onRequestPermissionsResult
                // instead of here.
                permissionState = 0;
                requestStoragePermissions();
                return;
            }
            PickVisualMediaRequest request = new PickVisualMediaRequest.Builder()
                    .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build();
            permissionLauncher.launch(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadbanner() {
        try {
            // The AdView is added to the add_bannerlayout container before its size is set. Size
            // and unit id must both be in place before loadAd is called.
            final ViewGroup adContainerView = (FrameLayout) findViewById(R.id.add_bannerlayout);
            final BaseAdView AdMob = new AdView(this);
            AdMob.setAdUnitId(getString(R.string.admob_banner_id));
            adContainerView.addView(AdMob);
            final AdRequest.Builder adRequest = new AdRequest.Builder();
            final AdRequest build = adRequest.build();
            final Display display = getWindowManager().getDefaultDisplay();
            final DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);
            final float density = outMetrics.density;
            // The adaptive banner width is in dp, computed as pixels divided by density. For
            // example, 1080 px at density 2.75 gives 392.7, which the int cast truncates to 392.
            final int adWidth = ((int) (outMetrics.widthPixels / density));
            AdMob.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth));
            AdMob.loadAd(build);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on request code 123. Results that are neither cancelled nor OK trigger a fresh
        // update-info query, handled again by PickerCallback on the main thread. Cancelled and OK
        // results are ignored.
        if (requestCode == 123 && resultCode != Activity.RESULT_CANCELED && resultCode != Activity.RESULT_OK) {
            try {
                final Task<AppUpdateInfo> task = glideRequestManager.getAppUpdateInfo();
                task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new PickerCallback(this));
            } catch (Exception e2) {
                try {
                    e2.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // super is not called, so back never finishes this activity or pops the fragment back
            // stack here. Offline, the plain exit screen opens. Online, the exit screen with ads
            // opens only if the promotional file was saved earlier.
            if (!isNetworkAvailable(LaunchPage.this)) {
                startActivity(new Intent(getApplicationContext(), Exit_activity.class));
            } else {
                if (adsFile.exists()) {
                    startActivity(new Intent(getApplicationContext(), ExitAddsActivity.class));
                } else {
                    startActivity(new Intent(getApplicationContext(), Exit_activity.class));
                }
            }
        } catch (Exception e) {
            try {
                e.printStackTrace();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // The binding fields are cast to concrete view types. A layout that does not match
            // makes the cast throw, and the outer catch then skips the rest of setup.
            binding = LaunchPageBinding.inflate(getLayoutInflater());
            setContentView((RelativeLayout) binding.rootView);
            shimmerLayout = (ShimmerFrameLayout) binding.shimmerView;
            backImage = (ImageView) binding.backImage;
            fabAction = (FloatingActionButton) binding.fabButton;
            startImage = (ImageView) binding.startImage;
            bounceAnimation1 = AnimationUtils.loadAnimation(LaunchPage.this, R.anim.bounce);
            bounceAnimation2 = AnimationUtils.loadAnimation(LaunchPage.this, R.anim.bounce);
            bounceAnimation3 = AnimationUtils.loadAnimation(LaunchPage.this, R.anim.bounce);
            try {
                Intent intent = getIntent();
                // dataFrom stays null when the "datafrom" extra is missing; it is passed on as is
                // to the fragment and to TagsActivity.
                dataFrom = intent.getStringExtra("datafrom");
                if (intent.hasExtra("openactivity")) {
                    openActivityExtra = intent.getStringExtra("openactivity");
                } else {
                    openActivityExtra = String.valueOf(0);
                }
            } catch (Exception e) {
            }

            // POST_NOTIFICATIONS exists only from Android 13. On those versions the permission is
            // requested at launch when it is not yet granted.
            if (!(Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU)) {
                if (ContextCompat.checkSelfPermission(getApplicationContext(),
                        Manifest.permission.POST_NOTIFICATIONS) !=
                        PackageManager.PERMISSION_GRANTED) {
                    permissionState = 0;
                    requestNotificationPermission();
                }
            }

            bounceAnimation1.setAnimationListener(new LaunchAnimationListener(LaunchPage.this, 0));
            bounceAnimation2.setAnimationListener(new LaunchAnimationListener(LaunchPage.this, 1));

            try {
                // Removes the three working folders under the files directory left from earlier
                // sessions. Only directories are deleted; a plain file at one of these paths is
                // left in place.
                final File tempfile1 = new File(getFilesDir().getAbsolutePath() + File.separator + "erasedphoto1");
                final File tempfile = new File(getFilesDir().getAbsolutePath() + File.separator + "erasedphoto");
                final File tempfile2 = new File(getFilesDir().getAbsolutePath() + File.separator + "erasedphototrim");
                if (tempfile1.isDirectory()) {
                    NetUtils.deleteRecursive(tempfile1);
                }
                if (tempfile.isDirectory()) {
                    NetUtils.deleteRecursive(tempfile);
                }
                if (tempfile2.isDirectory()) {
                    NetUtils.deleteRecursive(tempfile2);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            ((ImageView) binding.iconImage).setOnClickListener(new ActionClickListener2(LaunchPage.this, 2));
            ((LottieAnimationView) binding.lottieView).playAnimation();
            ((LottieAnimationView) binding.lottieView).setOnClickListener(new ActionClickListener2(LaunchPage.this, 3));
            ((FloatingActionButton) binding.fabButton).setOnClickListener(new ActionClickListener2(LaunchPage.this, 4));


            try {
                // The listener is registered before the update info is requested, so it is already
                // attached when the query result arrives.
                glideRequestManager = AppUpdateManagerFactory.create(getApplicationContext());
                glideListener = new LaunchPageRef(this);
                glideRequestManager.registerListener(glideListener);

                Task<AppUpdateInfo> task = glideRequestManager.getAppUpdateInfo();
                task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new PickerCallback(this));
            } catch (Exception e) {
                e.printStackTrace();
            }


            bounceAnimation3.setAnimationListener(new LaunchAnimationListener(LaunchPage.this, 2));

            // Set before UrlFetchTask starts a few steps later, since writeStringToFile builds the
            // output file from this path.
            adsFilePath = getFilesDir().getPath() + File.separator + ".Maplecrestto" + File.separator + "pramotionaladds.txt";

            // Creates the cameratemp folder when missing; mkdirs also creates any missing parent
            // folders.
            final String cameraPhotoDirectory = getFilesDir().getAbsolutePath() + File.separator + "cameratemp";
            final File destDir = new File(cameraPhotoDirectory);
            if (!destDir.exists())
                destDir.mkdirs();
            if (isNetworkAvailable(LaunchPage.this)) {
                try {
                    final UrlFetchTask urlFetchTask = new UrlFetchTask(LaunchPage.this, adsUrl, 0);
                    urlFetchTask.execute(new String[0]);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Built after the fetch has been started, but it is only a path object, so the order
            // does not matter; the file's existence is checked later.
            adsFile = new File(adsFilePath);

            this.preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            displayMetrics = getResources().getDisplayMetrics();
            final String cacheRoot = getFilesDir().getAbsolutePath() + File.separator;
            final int frameWidth = getResources().getDisplayMetrics().widthPixels;
            bannerLayout = (RelativeLayout) binding.bannerContainer;
            // The banner loads only when the device is online, the application instance exists,
            // consent was given and nothing was purchased. Otherwise its container is hidden.
            if (isNetworkAvailable(LaunchPage.this) && application != null && application.getConsentStatus() && !AppFlags.isPurchased) {
                loadbanner();
                bannerLayout.setVisibility(View.VISIBLE);
            } else {
                bannerLayout.setVisibility(View.GONE);
            }
            adsLoaded = preferences.getBoolean("result", false);
            // The fragment receives the extras read above and the stored flag, and is placed
            // through openFragment, which also adds a back-stack entry.
            openFragment(FrameTabsFragment.newInstance(openActivityExtra, dataFrom, adsLoaded));
            System.out.println("dataaaafrom " + dataFrom);
            final int density = getResources().getDisplayMetrics().widthPixels;
            startImage.setOnClickListener(new MoreAppsClickListener2(LaunchPage.this));
            ((LinearLayout) binding.contentLayout).getLayoutParams().height = displayMetrics.heightPixels;

            backImage.setOnClickListener(new LaunchAnimationClickListener(LaunchPage.this));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result decides success. For the storage request the arrays start with
        // WRITE_EXTERNAL_STORAGE, so that permission alone counts. For the notification request,
        // POST_NOTIFICATIONS is first.
        if (grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            try {
                if (pendingRequestCode == 1) {
                    PickVisualMediaRequest request = new PickVisualMediaRequest.Builder()
                            .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build();
                    permissionLauncher.launch(request);
                } else if (pendingRequestCode == 2) {
                    // Codes 2 and 3 go through the interstitial path, while code 1 opens the
                    // picker directly.
                    showAdThenNavigate(2);
                } else if (pendingRequestCode == 3) {
                    showAdThenNavigate(3);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {

            // On Android 13 and up, a denied first entry still opens the picker when
            // READ_MEDIA_IMAGES appears granted anywhere in the arrays and the pending action is
            // the picker.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                try {
                    if (pendingRequestCode == 1) {
                        for (int i = 0; i < permissions.length; i++) {
                            int result = grantResults[i];
                            if ((permissions[i].equals(Manifest.permission.READ_MEDIA_IMAGES)) &&
                                    result == PackageManager.PERMISSION_GRANTED && pendingRequestCode == 1) {
                                PickVisualMediaRequest request = new PickVisualMediaRequest.Builder()
                                        .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build();
                                permissionLauncher.launch(request);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                try {
                    // Below Android 13, if the system says a rationale should be shown, a custom
                    // dialog asks again. Otherwise the user is sent to the app's settings page
                    // with a toast explaining what to allow.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(LaunchPage.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            || ActivityCompat.shouldShowRequestPermissionRationale(LaunchPage.this, Manifest.permission.READ_MEDIA_IMAGES)) {

                        {
                            permissionDialog = new Dialog(LaunchPage.this);
                            permissionDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            permissionDialog.setContentView(R.layout.permissions_dialog);
                            TextView Notntext = permissionDialog.findViewById(R.id.notnow);
                            TextView dialogTitle = permissionDialog.findViewById(R.id.dialogtext);
                            if (permissionState == 0) {
                                String allow = getResources().getString(R.string.allow);
                                String myappname = getResources().getString(R.string.appname);
                                String permission = getResources().getString(R.string.toaccesspermission);
                                // The three strings are joined with no separator added, so any
                                // spacing must come from the resource texts.
                                dialogTitle.setText(allow + myappname + permission);
                            }
                            TextView Cotext = permissionDialog.findViewById(R.id.continue1);
                            // Index 0 is wired to the dismiss text and index 1 to the continue
                            // text; ActionClickListener2 decides what each does.
                            Notntext.setOnClickListener(new ActionClickListener2(LaunchPage.this, 0));
                            Cotext.setOnClickListener(new ActionClickListener2(LaunchPage.this, 1));
                            permissionDialog.show();

                        }
                    } else {
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                        // The "package:" URI makes the settings screen open this app's own details
                        // page.
                        intent.setData(Uri.parse("package:" + getPackageName()));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                        startActivity(intent);
                        toast(getResources().getString(R.string.clickallowperm));

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // A purchase hides the banner on every resume. Otherwise the banner is made visible
            // again and the shared app-open flag is cleared, so an ad is no longer treated as
            // showing.
            if (AppFlags.isPurchased) {
                bannerLayout.setVisibility(View.GONE);
            } else {
                bannerLayout.setVisibility(View.VISIBLE);
                AppOpenAdManager.isAdShowing = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onStop() {
        super.onStop();
        try {
            // The update listener is removed each time the activity stops; it is added again only
            // in onCreate.
            removeGlideListener();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void openFragment(FrameTabsFragment fragment) {
        try {
            System.out.println("testing99");
            FragmentManager transaction = getSupportFragmentManager();
            final FragmentTransaction transaction1 = transaction.beginTransaction();
            // replace operation, added to the back stack and committed
            transaction1.replace(R.id.frame_container, fragment, null);
            // Added to the back stack without a name, then committed.
            transaction1.addToBackStack(null);
            // Each call adds one more back-stack entry, and this class's back handler never pops
            // them.
            transaction1.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void toast(final String msg) {
        try {
            final LayoutInflater inflater = getLayoutInflater();
            // The custom toast layout is inflated, then shown long at the bottom, raised 200
            // pixels from the edge.
            final View toastRoot = inflater.inflate(R.layout.cust_toast, (ViewGroup) findViewById(R.id.toast_layout_root));
            final TextView text = toastRoot.findViewById(R.id.text);
            text.setText(msg);
            final Toast toast = new Toast(getApplicationContext());
            toast.setGravity(Gravity.BOTTOM, 0, 200);
            toast.setDuration(Toast.LENGTH_LONG);
            toast.setView(toastRoot);
            toast.show();
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    public void loadInterstitialAd() {
        try {
            final AdRequest.Builder builder = new AdRequest.Builder();
            // The request is stored in a static field of SplashScreenActivity, and the load
            // outcome is handled by InterstitialLoadCallback with index 1.
            SplashScreenActivity.interstitialRequest = builder.build();
            InterstitialAd.load(LaunchPage.this, getString(R.string.intertitial_id), SplashScreenActivity.interstitialRequest, new InterstitialLoadCallback(1));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void showAdThenNavigate(int pendingRequestCode) {
        try {
            // Checks run in order: purchased, then a pending app-open ad, then missing consent.
            // Each of these navigates immediately without an interstitial.
            if (!AppFlags.isPurchased) {
                if (!MyApplication.openadshow) {
                    if (application != null && application.getConsentStatus()) {
                        if (SplashScreenActivity.interstitialAd != null) {
                            // The callback is attached before deciding whether to show, so if the
                            // ad is shown, LaunchAdListener already knows which action code to
                            // resume.
                            SplashScreenActivity.interstitialAd.setFullScreenContentCallback(new LaunchAdListener(LaunchPage.this, pendingRequestCode));
                        }
                        // && binds tighter than ||, so this is true for a first launch before the
                        // timer ends, or a later launch after it ends. For example, timerFinished
                        // false with launchCount 3 is false, so the user navigates directly.
                        if (!SplashScreenActivity.timerFinished && SplashScreenActivity.launchCount == 0 || (SplashScreenActivity.timerFinished && SplashScreenActivity.launchCount > 0)) {
                            InterstitialAd interstitialAd = SplashScreenActivity.interstitialAd;
                            if (interstitialAd != null) {
                                // Navigation is not called on this branch, so moving on depends on
                                // the full-screen callback set above.
                                interstitialAd.show(LaunchPage.this);
                                AppOpenAdManager.isAdShowing = true;
                            } else {
                                // No ad is ready, so a new one starts loading for next time and
                                // the action proceeds at once.
                                loadInterstitialAd();
                                navigateTo(pendingRequestCode);
                            }
                        } else {
                            navigateTo(pendingRequestCode);
                        }
                    } else {
                        navigateTo(pendingRequestCode);
                    }
                } else {
                    // The flag is consumed here, so only the very next action skips the
                    // interstitial.
                    MyApplication.openadshow = false;
                    navigateTo(pendingRequestCode);
                }
            } else {
                navigateTo(pendingRequestCode);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void navigateTo(int pendingRequestCode) {
        try {
            // Any code other than 1, 2 or 3 does nothing.
            if (pendingRequestCode == 1) {
                PickVisualMediaRequest request = new PickVisualMediaRequest.Builder()
                        .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build();
                this.permissionLauncher.launch(request);
            } else if (pendingRequestCode == 2) {
                Intent intent = new Intent(LaunchPage.this, TagsActivity.class);
                // TagsActivity receives the stored flag and the original "datafrom" value, which
                // may be null.
                intent.putExtra("isDataLoaded", adsLoaded);
                intent.putExtra("datafrom", dataFrom);
                startActivity(intent);
            } else if (pendingRequestCode == 3) {
                startActivity(new Intent(getApplicationContext(), Creations.class));
                // The fade transition is applied only for Creations.
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showUpdateSnackbar() {
        try {
            // An indefinite snackbar stays until its action is used or it is dismissed; it is
            // anchored to the root of the content view.
            final Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content).getRootView(), getResources().getString(R.string.latestversionready), Snackbar.LENGTH_INDEFINITE);
            final Snackbar.SnackbarLayout snackbarlayout = (Snackbar.SnackbarLayout) snackbar.getView();
            final FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) snackbarlayout.getLayoutParams();
            params.gravity = Gravity.CENTER;
            snackbarlayout.setLayoutParams(params);
            // The install action is wired to ActionClickListener2 with index 5.
            snackbar.setAction(getResources().getString(R.string.install), new ActionClickListener2(LaunchPage.this, 5));
            // The snackbar's first child is cast to SnackbarContentLayout to reach the action
            // button and recolor its text.
            final int textcolor = getResources().getColor(R.color.colorAccent);
            ((SnackbarContentLayout) snackbarlayout.getChildAt(0)).
                    getActionView().setTextColor(textcolor);
            snackbar.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void removeGlideListener() {
        try {
            // The null check covers an onCreate that failed before the update manager was created.
            if (glideRequestManager != null) {
                glideRequestManager.unregisterListener(glideListener);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void requestStoragePermissions() {
        try {

            // Request code 0 is shared with the notification request, which works only because the
            // result handler switches on pendingRequestCode. If write access is already held, the
            // settings page opens instead of a prompt.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED)
                ActivityCompat
                        .requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                        Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.POST_NOTIFICATIONS},
                                0);
            else {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setData(Uri.parse("package:" + getPackageName()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                startActivity(intent);
                toast(getResources().getString(R.string.clickallowperm));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void requestNotificationPermission() {
        try {

            // Follows the same prompt-or-settings pattern as requestStoragePermissions. onCreate
            // calls it only when the permission is missing, so the settings branch runs only if
            // access changes between that check and this one.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS)
                    != PackageManager.PERMISSION_GRANTED)
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 0);
            else {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setData(Uri.parse("package:" + getPackageName()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                startActivity(intent);
                toast(getResources().getString(R.string.clickallowperm));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network means no connection, so the method returns false.
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    // Saves the downloaded promotional ads text to the local ads file.
    public static void writeStringToFile(final LaunchPage ownerActivity, final String str) {
        FileOutputStream fileOutputStream = null;
        try {
            // Static, so the caller must pass the activity whose adsFilePath is set. A null path
            // throws inside the try, where the exception is caught and printed.
            final File file = new File(ownerActivity.adsFilePath);
            final File parentFile = file.getParentFile();
            // Creates the hidden parent folder on the first write, before the file is opened.
            parentFile.mkdirs();
            if (file.exists()) {
                // Any old copy is deleted, so the file always holds only the latest download.
                file.delete();
            }
            fileOutputStream = new FileOutputStream(file);
            // Bytes use the platform default charset. A null str fails after the stream is opened,
            // which leaves an empty file behind.
            fileOutputStream.write(str.getBytes());
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The stream is closed whether or not the write succeeded; a failing close is only
            // printed.
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

}
