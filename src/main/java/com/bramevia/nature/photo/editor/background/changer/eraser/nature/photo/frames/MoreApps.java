/*
 * A settings-style menu screen. onCreate binds each menu row and social button to a listener.
 * onClick then dispatches by view id to the premium page, a share chooser, a feedback email,
 * language selection, saved creations, a rating dialog, a store page, the privacy page or the tags
 * screen. The creations and tags paths may first request storage permission; pendingAction records
 * which screen was asked for, so onRequestPermissionsResult can open it once permission is
 * granted. A banner ad is loaded only when the network is up, consent is given and nothing is
 * purchased, and onResume switches the pro and ad views on AppFlags.isPurchased.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import static android.Manifest.permission.POST_NOTIFICATIONS;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.READ_MEDIA_IMAGES;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.creations.Creations;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.launguages.LanguageSelectorActivity;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.rating.RotationRatingBar;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.subscription2.PremiumPageActivity;

import java.io.File;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import config.AppFlags;

/**
 * The activity is its own OnClickListener, so the nine menu rows share one onClick; the social
 * buttons, the back row and the dialogs use separate listener objects instead.
 */
public class MoreApps extends base.AppBaseActivity implements View.OnClickListener {
    /**
     * Zero does two jobs: it is the flags argument to getPackageInfo and the request code for
     * requestPermissions. onRequestPermissionsResult never checks the request code.
     */
    public static final int DEFAULT_FLAG = 0;
    public String dataFrom;
    public final MyApplication application = MyApplication.getInstance();
    public LinearLayout shareLayout;
    public LinearLayout bgChangeProLayout;
    public LinearLayout rateLayout;
    public LinearLayout languagesLayout;
    public LinearLayout myCreationLayout;
    public LinearLayout suggestionsLayout;
    public LinearLayout moreLayout;
    public LinearLayout privacyLayout;
    public LinearLayout categoryLayout;
    public RelativeLayout dripBackLayout;
    public LinearLayout whatsappButton;
    public LinearLayout facebookButton;
    public LinearLayout twitterButton;
    public LinearLayout instagramButton;
    public RelativeLayout adLayout;
    public Dialog permissionDialog;
    /**
     * Holds 1 for the tags screen and 2 for creations. It is set before the permission check so
     * that the permission result can reopen the right screen, and it keeps its last value
     * afterwards.
     */
    public int pendingAction;
    public ImageView proCheckImage;
    public RelativeLayout joinButtonLayout;
    public TextView proExpTitle;
    public TextView proExpSubtitle;

    /**
     * Builds a send intent addressed to one fixed recipient, with the app name as subject. The
     * body is a version line, a blank line, device facts, storage figures and a closing note. Any
     * exception anywhere, including from startActivity, ends in the requestfaild toast.
     */
    public final void sendFeedback() {
        try {
            Intent i = new Intent(Intent.ACTION_SEND);
            i.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@mail.example"});

            i.putExtra(Intent.EXTRA_SUBJECT,
                    getResources().getString(R.string.appname));
            try {
                PackageInfo pInfo = getPackageManager().getPackageInfo(
                        getPackageName(), DEFAULT_FLAG);
                String version = pInfo.versionName;
                i.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.andrver)
                        + version + getResources().getString(R.string.writefeedback));
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            String text = "";
            text += getResources().getString(R.string.manfac) + Build.MANUFACTURER + "\n";
            text += getResources().getString(R.string.devmodel) + Build.MODEL + "\n";
            text += getResources().getString(R.string.devbrand) + Build.BRAND + "\n";
            text += getResources().getString(R.string.androver) + Build.VERSION.RELEASE + "\n";
            text += getResources().getString(R.string.sdkver) + Build.VERSION.SDK_INT + "\n";

            String get_text = getResources().getString(R.string.wenotstole);

            File path = Environment.getExternalStorageDirectory();
            long total, free, used;
            total = path.getTotalSpace();
            free = path.getFreeSpace();
            // Used space is derived rather than queried. For example, total 64 GB and free 20 GB
            // give 44 GB, each formatted by formatSize.
            used = total - free;
            String stats = " Storage Total: " + formatSize(total) + "\n";
            stats += " Storage Used: " + formatSize(used) + "\n";
            stats += " Storage Free: " + formatSize(free) + "\n";
            String text2 = stats;
            StringBuilder sb = new StringBuilder();
            sb.append(i.getStringExtra(Intent.EXTRA_TEXT));
            sb.append("\n");
            sb.append("\n");
            sb.append(text);
            sb.append(text2);
            sb.append(get_text);
            String get = sb.toString();
            i.putExtra(Intent.EXTRA_TEXT, get);

            i.setType("text/html");
            // Limiting the intent to one package narrows the chooser to that mail app.
            i.setPackage("com.google.android.gm");
            startActivity(Intent.createChooser(i, "Send mail"));
        } catch (Exception e) {
            Toast.makeText(MoreApps.this,
                    getResources().getString(R.string.requestfaild),Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Divides by 1024 up to three times with truncation and tags the result KB, MB or GB. For
     * example, 5,000,000,000 bytes becomes 4,882,812 KB, then 4,768 MB, then 4, so the result is
     * "4GB". Values under 1024 keep no suffix.
     */
    public static String formatSize(long size) {
        String suffix = null;

        if (size >= 1024) {
            suffix = "KB";
            size /= 1024;
            if (size >= 1024) {
                suffix = "MB";
                size /= 1024;
                if (size >= 1024) {
                    suffix = "GB";
                    size /= 1024;
                }
            }
        }

        StringBuilder resultBuffer = new StringBuilder(Long.toString(size));

        // Inserts commas every three digits from the right. For 1023 the offset starts at 1,
        // giving "1,023", and the loop stops when the offset is no longer positive.
        int commaOffset = resultBuffer.length() - 3;
        while (commaOffset > 0) {
            resultBuffer.insert(commaOffset, ',');
            commaOffset -= 3;
        }

        if (suffix != null) resultBuffer.append(suffix);
        return resultBuffer.toString();
    }

    @Override
    public void onClick(View v) {

        // Each branch catches its own exception, so a failed launch leaves the screen as it was.
        if (v.getId() == R.id.bgchangepro) {
            try {
                Intent sharingIntent = new Intent(getApplicationContext(), PremiumPageActivity.class);
                startActivity(sharingIntent);
            } catch (Exception ignored) {
            }
        } else if (v.getId() == R.id.share_clk) {
            try {
                String shareBody_pre = getString(R.string.share_text_prefix);
                String shareBody_content = getString(R.string.share_text_content);
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                String shareSub = "";
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody_pre + " " + shareBody_content);
                startActivity(Intent.createChooser(sharingIntent, getTitle()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (v.getId() == R.id.suggestions) {
            try {
                sendFeedback();
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (v.getId() == R.id.launguages) {
            try {
                Intent i = new Intent(this, LanguageSelectorActivity.class);
                i.putExtra("datafrom", dataFrom);
                startActivity(i);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (v.getId() == R.id.mycreation) {
            try {
                // Set before the permission check so that onRequestPermissionsResult can open
                // Creations after a grant.
                pendingAction = 2;
                // Storage permissions are checked only on Android 10 and lower; newer versions
                // open Creations directly.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                    if (ContextCompat.checkSelfPermission(getApplicationContext(), READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(getApplicationContext(), WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        requestStoragePermission();
                        return;
                    }
                }
                startActivity(new Intent(MoreApps.this, Creations.class));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (v.getId() == R.id.rate_clk) {
            try {
                showRateDialog();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (v.getId() == R.id.more_clk) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Sample%20Developer&hl=en"));
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (v.getId() == R.id.privacy_clk) {
            try {
                Intent i = new Intent(MoreApps.this, Privacy_policy.class);
                startActivity(i);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (v.getId() == R.id.category_clk) {
            try {
                // 1 marks the tags screen as the action to resume after the permission result.
                pendingAction = 1;
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                    if (ContextCompat.checkSelfPermission(getApplicationContext(), READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(getApplicationContext(), WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        requestStoragePermission();
                        return;
                    }
                }
                // The network is checked only once storage permission is already held, and any
                // failure in this block returns before the launch below.
                if (!NetUtils.isNetworkAvailable(MoreApps.this)) {
                    toast(getResources().getString(R.string.no_internet_connection));
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }

            try {
                // The tags screen opens only when LaunchPage.adsLoaded is true; otherwise the
                // click does nothing and shows no message.
                if (LaunchPage.adsLoaded) {

                    Intent i = new Intent(this, TagsActivity.class);
                    i.putExtra("isDataLoaded", LaunchPage.adsLoaded);
                    i.putExtra("datafrom", dataFrom);
                    startActivity(i);
                }
            } catch (Exception e) {
            }
        }

    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only the first result is read, which belongs to WRITE_EXTERNAL_STORAGE because it comes
        // first in the requested array. On a grant the screen chosen by pendingAction is opened.
        if (grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            try {
                if (pendingAction == 1) {
                    try {
                        Intent i = new Intent(this, TagsActivity.class);
                        i.putExtra("isDataLoaded", LaunchPage.adsLoaded);
                        i.putExtra("datafrom", dataFrom);
                        startActivity(i);

                    } catch (Exception ignored) {
                    }
                } else if (pendingAction == 2) {
                    startActivity(new Intent(MoreApps.this, Creations.class));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // On a denial, nothing happens from API 33 up.
            if (Build.VERSION.SDK_INT < 33) {
                try {
                    // When a rationale should be shown for either permission, an in-app dialog explains
                    // the request; otherwise the user is sent to the app's system settings page.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(MoreApps.this, WRITE_EXTERNAL_STORAGE) || ActivityCompat.shouldShowRequestPermissionRationale(MoreApps.this, READ_MEDIA_IMAGES)) {
                        permissionDialog = new Dialog(MoreApps.this);
                        permissionDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        permissionDialog.setContentView(R.layout.permissions_dialog);
                        TextView not_now = permissionDialog.findViewById(R.id.notnow);
                        TextView dialogtext = permissionDialog.findViewById(R.id.dialogtext);
                        dialogtext.setText(getResources().getString(R.string.allow) + getResources().getString(R.string.appname) + getResources().getString(R.string.toaccesspermission));
                        TextView continue1 = permissionDialog.findViewById(R.id.continue1);

                        // Both dialog buttons use the same listener class as the social buttons,
                        // told apart by the integer argument.
                        not_now.setOnClickListener(new SocialLinkClickListener(this, 4));

                        continue1.setOnClickListener(new SocialLinkClickListener(this, 5));
                        permissionDialog.show();
                    } else {
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                        intent.setData(Uri.parse("package:" + getPackageName()));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // NO_HISTORY keeps the settings page off the back stack, and
                        // EXCLUDE_FROM_RECENTS keeps it out of the recents list.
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
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.activity_more_apps);
            TextView getPro = (TextView) findViewById(R.id.tool_rate);

            shareLayout = findViewById(R.id.share_clk);
            bgChangeProLayout = findViewById(R.id.bgchangepro);
            rateLayout = findViewById(R.id.rate_clk);
            languagesLayout = findViewById(R.id.launguages);
            myCreationLayout = findViewById(R.id.mycreation);
            suggestionsLayout = findViewById(R.id.suggestions);
            moreLayout = findViewById(R.id.more_clk);
            privacyLayout = findViewById(R.id.privacy_clk);
            categoryLayout = findViewById(R.id.category_clk);
            dripBackLayout = findViewById(R.id.drip_back_clk);
            whatsappButton = findViewById(R.id.whatsapp_btn);
            facebookButton = findViewById(R.id.facebook_btn);
            twitterButton = findViewById(R.id.twitter_btn);
            instagramButton = findViewById(R.id.instagram_btn);

            Intent intent = getIntent();
            // Taken from the launching intent and passed on unchanged to the language and tags
            // screens; it is null if the extra is absent.
            dataFrom = intent.getStringExtra("datafrom");

            proCheckImage = findViewById(R.id.more_procheck);
            joinButtonLayout = findViewById(R.id.btnJoin);
            proExpTitle = findViewById(R.id.proexptitle);
            proExpSubtitle = findViewById(R.id.proexptitle1);
            adLayout = findViewById(R.id.ad_lay);


            // The application null check guards the instance field, which is filled from
            // MyApplication.getInstance when the activity is constructed.
            if (NetUtils.isNetworkAvailable(this) && (application != null && application.getConsentStatus()) && !AppFlags.isPurchased) {
                loadbanner();
                adLayout.setVisibility(View.VISIBLE);
            } else {
                adLayout.setVisibility(View.GONE);
            }

            whatsappButton.setOnClickListener(new MoreAppsClickListener(this));
            facebookButton.setOnClickListener(new SocialLinkClickListener(this, 0));
            instagramButton.setOnClickListener(new SocialLinkClickListener(this, 1));
            twitterButton.setOnClickListener(new SocialLinkClickListener(this, 2));
            shareLayout.setOnClickListener(this);
            rateLayout.setOnClickListener(this);
            bgChangeProLayout.setOnClickListener(this);
            moreLayout.setOnClickListener(this);
            languagesLayout.setOnClickListener(this);
            myCreationLayout.setOnClickListener(this);
            privacyLayout.setOnClickListener(this);
            categoryLayout.setOnClickListener(this);
            suggestionsLayout.setOnClickListener(this);
            // The back row uses code 3 of the shared social listener rather than this activity's
            // onClick.
            dripBackLayout.setOnClickListener(new SocialLinkClickListener(this, 3));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //-------------- Load the Banners ---------------------
    public final void loadbanner() {
        try {
            FrameLayout adContainer = findViewById(R.id.add_bannerlayout);
            AdView adView = new AdView(this);
            adView.setAdUnitId(getString(R.string.admob_banner_id));
            adContainer.addView(adView);

            AdRequest adRequest = new AdRequest.Builder().build();

            // Get full screen width.
            Display display = getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);
            float widthPixels = outMetrics.widthPixels;
            float density = outMetrics.density;

            // The width is converted from pixels to dp, as the adaptive size call expects. For
            // example, 1080 px at density 2.75 gives 392 dp.
            int adWidth = (int) (widthPixels / density);

            AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

            adView.setAdSize(adSize);
            adView.loadAd(adRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        try {
            // Runs on every resume, so a purchase made on another screen shows here on return. In
            // the unpurchased branch the ad container is made visible even when onCreate hid it;
            // the banner itself is loaded only in onCreate.
            if (AppFlags.isPurchased) {
                adLayout.setVisibility(View.GONE);
                proCheckImage.setVisibility(View.VISIBLE);
                joinButtonLayout.setVisibility(View.GONE);
                proExpTitle.setVisibility(View.GONE);
                proExpSubtitle.setVisibility(View.VISIBLE);

            } else {
                proCheckImage.setVisibility(View.GONE);
                joinButtonLayout.setVisibility(View.VISIBLE);
                adLayout.setVisibility(View.VISIBLE);
                proExpTitle.setVisibility(View.VISIBLE);
                proExpSubtitle.setVisibility(View.GONE);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void showRateDialog() {
        try {
            // A fullscreen, no-title themed dialog whose window is stretched to fill the screen
            // and given a transparent background, so the layout draws its own backdrop.
            Dialog dialogSplit = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            dialogSplit.setContentView(R.layout.rate_launch);
            dialogSplit.getWindow().setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            dialogSplit.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            dialogSplit.setCancelable(true);

            LinearLayout yes = dialogSplit.findViewById(R.id.yes);
            LinearLayout no = dialogSplit.findViewById(R.id.no);
            RotationRatingBar bar = dialogSplit.findViewById(R.id.rotationratingbar_main);

            // The yes listener receives the rating bar and the dialog so it can read the chosen
            // rating and close the dialog; no gets only the dialog.
            yes.setOnClickListener(new RateDialogClickListener(this, bar, dialogSplit, 2));
            no.setOnClickListener(new DialogClickListener(dialogSplit, 2));
            dialogSplit.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Inflates a custom toast layout and shows its text for the long duration, placed at the
     * bottom and raised 200 px.
     */
    public final void toast(String dataToast) {
        try {
            LayoutInflater inflater = getLayoutInflater();
            View layout = inflater.inflate(R.layout.cust_toast,
                    findViewById(R.id.toast_layout_root));
            TextView text = (TextView) layout.findViewById(R.id.text);
            text.setText(dataToast);
            Toast toast = new Toast(getApplicationContext());
            toast.setGravity(Gravity.BOTTOM, 0, 200);
            toast.setDuration(Toast.LENGTH_LONG);
            toast.setView(layout);
            toast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called only when read or write storage permission is missing. If write is missing it asks
     * for write, media images and notifications with request code 0. If write is already granted
     * (so only read is missing), it sends the user to the app's system settings page instead.
     */
    public final void requestStoragePermission() {
        try {

            if (ContextCompat.checkSelfPermission(MoreApps.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(MoreApps.this, new String[]{WRITE_EXTERNAL_STORAGE, READ_MEDIA_IMAGES, POST_NOTIFICATIONS}, DEFAULT_FLAG);
            } else {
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

    /**
     * Static so that listener objects holding the activity can trigger the superclass back
     * handling and then apply a fade transition.
     */
    public static void goBack(MoreApps activity) {
        activity.superOnBackPressed();
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    /**
     * Aims the view intent at the WhatsApp package. resolveActivity returns null when no installed
     * app handles it, and then a toast is shown instead of launching.
     */
    public static void openWhatsAppChannel(MoreApps activity) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://whatsapp.com/channel/EXAMPLE_CHANNEL_ID"));
        intent.setPackage("com.whatsapp");
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        } else {
            Toast.makeText(activity.getApplicationContext(), activity.getResources().getString(R.string.whatsappnotinstalled),
                    Toast.LENGTH_LONG).show();
        }
    }

    // Lets the static helper reach the superclass back handling.
    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
