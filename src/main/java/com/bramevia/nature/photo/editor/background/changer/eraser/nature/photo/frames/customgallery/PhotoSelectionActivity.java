/*
 * Lets the user pick a photo from device albums or take a new one with the camera, then passes the
 * resulting file path on. onCreate builds the views, a fresh static selection list, an album
 * dropdown and a photo grid whose adapter is wired through an AdOverlayHelper. onResume starts new
 * album and photo loader threads, and onPause marks them cancelled. A camera capture goes through
 * a permission check and a capture intent that writes to a fixed temp file. processCapturedPhoto
 * then downsamples and rotates that image, rewrites the file, and either opens MainActivity or
 * returns the path as a result, depending on the static isFrom value.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.customgallery;

import tasks.TaskAction;

import util.WindowHelper;
import app.measurement.service.AlbumLoadThread;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import gallery.PhotoSelectionListener;
import app.gallery.AlbumDropdown;
import app.gallery.AlbumSelectionCallback;
import app.gallery.ActivityResultCallback;
import gallery.SelectionCallback;
import gallery.GalleryCallback;
import app.gallery.GalleryAdapter;
import app.gallery.AdOverlayHelper;
import gallery.TemplateCategory;
import app.gallery.ActionClickListener;
import app.gallery.PendingTaskThread;
import app.gallery.StickerTouchListener;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.MainActivity;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.MyApplication;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.R;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.AppOpenAdManager;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.NetUtils;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.internal.ads.mr;
import com.google.android.gms.internal.measurement.i6_2;

import app.gallery2.EventBusRegistry;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import config.AppFlags;

import androidx.core.widget.TextViewCompat;
import androidx.core.widget.AutoSizeableTextView;

public class PhotoSelectionActivity extends BaseActivity implements View.OnClickListener, PhotoSelectionListener, SelectionCallback, GalleryCallback, AlbumSelectionCallback {
    /**
     * Static, so every instance shares it. onCreate replaces it with a new empty list,
     * releaseResources clears and nulls it, and onClick, onResume and updateSelectionText read it.
     */
    public static ArrayList selectedPhotos;
    /**
     * Copied from the "isfrom" intent extra in onCreate. processCapturedPhoto compares it against
     * "launchpage" and "bgchange" to decide where the image path goes.
     */
    public static String isFrom;
    public static String openFrom;
    /**
     * Set to 1 in the constructor, as is minSelection. minSelection is the count the next button
     * requires, and a maxSelection of 1 or less makes the label read "Add Photo".
     */
    public final int maxSelection;
    /**
     * Number of columns handed to the photo grid's GridLayoutManager.
     */
    public final int spanCount;
    public final int minSelection;
    /**
     * Registered in the constructor, before onCreate runs. Both camera paths use it to launch the
     * capture intent with an ActivityResultCallback.
     */
    public final EventBusRegistry activityLauncher;
    public final MyApplication app;
    public PhotoSelectionActivity activity;
    public RelativeLayout adLayout;
    public ImageButton cameraButton;
    /**
     * Guards releaseResources so its cleanup runs once until onCreate resets the flag to false.
     */
    public boolean cleanedUp;
    public TextView noPhotosMessage;
    public AlbumDropdown albumListController;
    public mr selectedStrip;
    public AdOverlayHelper photoLoader;
    public TextView albumNameView;
    public View albumButton;
    public TextView notifyingText;
    public ExecutorService executor;
    /**
     * First points at the cameratemp directory so it can be created, then at temp_photo.jpg inside
     * it. The camera writes its output to that file, and the processed image overwrites the same
     * file.
     */
    public File tempPhotoFile;
    /**
     * Set by launchCamera and only printed there.
     */
    public String source;
    /**
     * Read from the "isDataLoaded" extra and forwarded unchanged to MainActivity.
     */
    public boolean dataLoaded;

    public PhotoSelectionActivity() {
        this.app = MyApplication.getInstance();
        this.activityLauncher = EventBusRegistry.register(this);
        this.minSelection = 1;
        this.maxSelection = 1;
        this.spanCount = 3;
        // Double-checked lazy creation of TemplateCategory.instance. The second null check inside
        // the class lock means concurrent constructors create only one instance. Any exception is
        // printed, and construction carries on.
        if (TemplateCategory.instance == null) {
            try {
                synchronized (TemplateCategory.class) {
                    if (TemplateCategory.instance == null) {
                        TemplateCategory.instance = new TemplateCategory(0);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds an anchored adaptive banner sized to the screen width in dp and adds it to
     * add_bannerlayout. Any failure is printed and the layout stays without an ad.
     */
    public final void loadbanner() {
        try {
            BaseAdView adView;

            ViewGroup viewGroup = (FrameLayout) findViewById(R.id.add_bannerlayout);
            adView = new AdView(this);
            adView.setAdUnitId(getString(R.string.admob_banner_id));
            viewGroup.addView(adView);
            AdRequest.Builder builder = new AdRequest.Builder();
            AdRequest adRequest = builder.build();

            Display display = getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);

            float density = outMetrics.density;
            float adWidthPixels = outMetrics.widthPixels;
            // Converts pixels to dp, as the adaptive size call expects. For example, 1080 px at
            // density 2.75 gives (int) 392.7 = 392 dp.
            int adWidth = (int) (adWidthPixels / density);
            adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth));
            adView.loadAd(adRequest);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void finish() {

        // Cleans up before the activity goes away. Because cleanedUp is set by then, the later
        // call from onDestroy does nothing.
        releaseResources();
        super.finish();
    }

    @Override
    public final void onBackPressed() {
        // An open album dropdown takes the first back press and is hidden. Only when it is already
        // hidden does back close the screen.
        if (albumListController.hidden) {
            finish();
        } else {
            albumListController.hide();
        }
    }


    @Override
    public void onClick(View view) {
        try {

            // Dispatches on the view id. Back behaves like onBackPressed, tv_next proceeds with
            // the selection, album_button toggles the dropdown, and any other id returns.
            int i = view.getId();
            if (i == R.id.back_button) {
                if (albumListController.hidden) {
                    finish();
                    return;
                } else {
                    albumListController.hide();
                    return;
                }
            } else if (i == R.id.tv_next) {
                try {
                    // With minSelection at 1, an empty selection does nothing. If selectedPhotos
                    // is null, the NullPointerException is caught by the inner handler and
                    // printed.
                    if (selectedPhotos.size() < minSelection) {
                        return;
                    }

                    // Creates a PendingTaskThread for TaskAction(1), runs the static
                    // runPendingTask, and then runs the instance's task if it has one.
                    PendingTaskThread pendingTask = new PendingTaskThread(this, new TaskAction(1));
                    try {
                        PendingTaskThread.runPendingTask();
                        Runnable task = pendingTask.task;
                        if (task != null) {
                            task.run();
                        }


                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            } else if (i != albumButton.getId()) {
                return;
            } else if (albumListController.hidden) {
                albumListController.show();
                return;
            } else {
                albumListController.hide();
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        try {

            setContentView(R.layout.activity_photo_selection);
            AppOpenAdManager.isAdShowing = true;
            this.activity = this;
            this.executor = Executors.newSingleThreadExecutor();
            this.releaseResources();

            // Mode 0 is private. The flag is written with a synchronous commit, so the hint toast
            // shows only on the first launch ever.
            SharedPreferences mPrefs = getSharedPreferences("ActivityPREF", 0);

            if (!mPrefs.getBoolean("activity_executed", false)) {
                SharedPreferences.Editor ed = mPrefs.edit();
                ed.putBoolean("activity_executed", true);
                ed.commit();
                toast(getResources().getString(R.string.pleasermvbg));
            }

            cleanedUp = false;

            ViewGroup rootView = findViewById(R.id.photo_selection_activity_root);
            notifyingText = findViewById(R.id.selection_notifying_text_view);

            // Converts 14 dp to whole pixels. For example, densityDpi 480 gives 14 × 3 = 42 px,
            // which is both the starting size and the autosize maximum.
            int adjustedSize = Math.round(14 * (activity.getResources().getDisplayMetrics().densityDpi / 160.0f));

            notifyingText.setTextSize(TypedValue.COMPLEX_UNIT_PX, adjustedSize);
            TextView textView = notifyingText;

            int currentApiVersion = Build.VERSION.SDK_INT;
            // Set autofit text
            if (currentApiVersion >= 27) {
                // Uniform autosizing from 1 px up to adjustedSize in 1 px steps. On older APIs the
                // same call goes through AutoSizeableTextView, and only if the view implements it.
                TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(textView, 1, adjustedSize, 1, TypedValue.COMPLEX_UNIT_PX);
            } else if (textView instanceof AutoSizeableTextView) {
                ((AutoSizeableTextView) textView).setAutoSizeTextTypeUniformWithConfiguration(1, adjustedSize, 1, TypedValue.COMPLEX_UNIT_PX);
            }

            Window window = getWindow();
            // Set barcolor
            if (currentApiVersion >= 30) {
                WindowHelper.configure(getWindow());
                window.setNavigationBarColor(getColor(R.color.colorPrimaryDark));
            } else {
                window.setNavigationBarColor(getResources().getColor(R.color.colorPrimaryDark));
            }

            noPhotosMessage = findViewById(R.id.no_photos_message);
            albumNameView = findViewById(R.id.album_name);
            albumButton = findViewById(R.id.album_button);
            albumButton.setOnTouchListener(new StickerTouchListener(0));
            albumButton.setOnClickListener(this);
            ImageButton backButton = findViewById(R.id.back_button);
            cameraButton = findViewById(R.id.addcamera);

            adLayout = findViewById(R.id.ad_lay);
            // The banner loads only when the network is up, the app instance exists, consent is
            // given, and nothing was purchased. The null check on app comes before
            // getConsentStatus, so that call never runs on null.
            if (!NetUtils.isNetworkAvailable(this) || app == null || !app.getConsentStatus() || AppFlags.isPurchased) {

                adLayout.setVisibility(View.GONE);
            } else {

                loadbanner();
                adLayout.setVisibility(View.VISIBLE);
            }

            // Makes sure the cameratemp directory exists under internal storage. Without it,
            // FileProvider and FileOutputStream would have no parent directory for temp_photo.jpg.
            String filePath = getFilesDir().getAbsolutePath() + File.separator + ("cameratemp");
            tempPhotoFile = new File(filePath);
            if (!tempPhotoFile.exists()) {
                tempPhotoFile.mkdirs();
            }

            String photoPath = getFilesDir().getAbsolutePath() + File.separator + ("cameratemp");
            tempPhotoFile = new File(photoPath, "temp_photo.jpg");


            Intent intent = getIntent();
            // getExtras() returning null would throw here. The outer catch then skips all the
            // wiring below, including the click listeners and the grid.
            String isfrom = intent.getExtras().getString("isfrom");
            isFrom = isfrom;

            String openfrom = intent.getExtras().getString("openfrom");
            openFrom = openfrom;
            dataLoaded = getIntent().getExtras().getBoolean("isDataLoaded");

            cameraButton.setOnClickListener(new ActionClickListener(0, this));

            backButton.setOnClickListener(this);
            ListView albumsList = findViewById(R.id.photo_album_list);
            RecyclerView photosGrid = findViewById(R.id.photos_grid_recycler_view);
            photosGrid.setLayoutManager(new GridLayoutManager(this, spanCount));
            // Must be created before the grid, the selected strip and updateSelectionText, since
            // they read the static list.
            selectedPhotos = new ArrayList();
            selectedStrip = new mr(this, rootView, this);
            albumListController = new AlbumDropdown(activity, albumsList, this);
            // The activity fills every role the helper needs. The GalleryAdapter is built from the
            // helper and stored back into it as adConfig. photoLoader is assigned even if the
            // adapter setup threw, so onPause and onResume always find a helper.
            AdOverlayHelper adOverlayHelper = new AdOverlayHelper();
            adOverlayHelper.isLoaded = false;
            try {
                adOverlayHelper.executor = activity;
                adOverlayHelper.request = this;
                adOverlayHelper.adBridge = this;
                adOverlayHelper.targetingInfo = this;
                GalleryAdapter adapter = new GalleryAdapter(adOverlayHelper, this);
                adOverlayHelper.adConfig = adapter;
                photosGrid.setAdapter(adapter);
            } catch (Exception e) {
                e.printStackTrace();
            }
            photoLoader = adOverlayHelper;
            ((FrameLayout) findViewById(R.id.tv_next)).setOnClickListener(this);
            updateSelectionText();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onDestroy() {
        // Second cleanup point. It is skipped when finish already ran releaseResources.
        releaseResources();
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        try {

            // Both loader threads are only flagged as cancelled, not joined. Clearing locked and
            // isLoaded lets onResume start new threads from a clean state.
            AlbumLoadThread loadTask = albumListController.loadTask;
            if (loadTask != null) {
                loadTask.cancelled = true;
            }
            albumListController.locked = false;
            AdOverlayHelper adOverlayHelper = photoLoader;
            AlbumLoadThread loaderThread = (AlbumLoadThread) adOverlayHelper.adViewer;
            if (loaderThread != null) {
                loaderThread.cancelled = true;
            }
            adOverlayHelper.isLoaded = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onPause();
    }


    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 121 is the request code used by requestCameraPermission. A result of 0 is
        // PERMISSION_GRANTED.
        if (requestCode == 121) {
            try {
                for (int i = 0; i < permissions.length; i++) {

                    String permission = permissions[i];
                    int grantResult = grantResults[i];

                    if (permission.equals("android.permission.CAMERA")) {
                        boolean permissionGranted = (grantResult == 0);

                        if (permissionGranted) {

                            // Same capture intent as launchCamera, but the FileProvider URI is
                            // built with the activity as context, and the callback is created with
                            // 0 instead of 1.
                            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

                            String authority = getPackageName() + ".provider";
                            Uri photoUri = FileProvider.getUriForFile(this, authority, tempPhotoFile);

                            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                            intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
                            // Lets the camera app read the content URI it was given for the output
                            // file.
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                            activityLauncher.launch(intent, new ActivityResultCallback(this, 0));
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        try {
            if (selectedPhotos != null) {
                ((ReorderLinearLayout) selectedStrip.c).removeAllViews();
                if (selectedPhotos.size() > 0) {
                    i6_2.l(selectedPhotos.get(0));
                    throw null;
                }
            }
            AlbumDropdown albumListController = this.albumListController;
            // Cancels any running album load and captures the list view's saved state into
            // listState. It then starts a new AlbumLoadThread and marks the dropdown locked while
            // it runs.
            albumListController.paused = false;
            try {
                AlbumLoadThread loadTask = albumListController.loadTask;
                if (loadTask != null) {
                    loadTask.cancelled = true;
                }
                albumListController.locked = false;
                albumListController.listState = albumListController.listView.onSaveInstanceState();
                albumListController.loadTask = new AlbumLoadThread(albumListController);
                albumListController.loadTask.start();
                albumListController.locked = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
            AdOverlayHelper adOverlayHelper = this.photoLoader;
            // Passes the dropdown's selected album id to the photo loader as adResponse. A
            // restarted thread then loads the album currently chosen.
            String str = this.albumListController.selectedAlbumId;
            AlbumLoadThread loaderThread = (AlbumLoadThread) adOverlayHelper.adViewer;
            if (loaderThread != null) {
                loaderThread.cancelled = true;
            }
            adOverlayHelper.isLoaded = false;
            adOverlayHelper.adResponse = str;
            adOverlayHelper.adViewer = new AlbumLoadThread(adOverlayHelper);
            ((AlbumLoadThread) adOverlayHelper.adViewer).start();
            adOverlayHelper.isLoaded = true;
            this.albumNameView.setText(this.albumListController.selectedAlbumName);

            // Unlike onCreate, visibility here depends only on the purchase flag.
            if (AppFlags.isPurchased) {
                adLayout.setVisibility(View.GONE);
            } else {
                adLayout.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void releaseResources() {
        try {
            // Deletes the external cache directory recursively with Kotlin's stdlib, then empties
            // and nulls the shared selection list. Any exception is printed.
            if (!cleanedUp) {
                kotlin.io.FilesKt.deleteRecursively(getExternalCacheDir());
                if (selectedPhotos != null) {
                    if (selectedPhotos.size() > 0) {
                        i6_2.l(selectedPhotos.get(0));
                        throw null;
                    }
                    selectedPhotos.clear();
                    selectedPhotos = null;
                }
                cleanedUp = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * With the camera permission, this sends a capture intent whose EXTRA_OUTPUT is a FileProvider
     * URI (authority: package name plus ".provider") for tempPhotoFile. Without it, the permission
     * flow in requestCameraPermission takes over.
     */
    public final void launchCamera(String str) {
        source = str;
        System.out.println("ksdnks" + source);

        boolean isPermissionGranted = (ContextCompat.checkSelfPermission(getApplicationContext(), "android.permission.CAMERA") == 0);

        if (isPermissionGranted) {

            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

            Context context = getApplicationContext();

            String authority = getPackageName() + ".provider";
            Uri photoUri = FileProvider.getUriForFile(context, authority, tempPhotoFile);

            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
            intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            ActivityResultCallback callback = new ActivityResultCallback(this, 1);
            activityLauncher.launch(intent, callback);
        } else {
            // Camera permission is not granted
            requestCameraPermission();
        }
    }


    public final void processCapturedPhoto(String str) {

        try {


            BitmapFactory.Options options = new BitmapFactory.Options();
            // First pass reads only the dimensions, with no pixel memory allocated, so the sample
            // size can be chosen before the real decode.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(str, options);
            int imageHeight = options.outHeight;
            int imageWidth = options.outWidth;
            options.inJustDecodeBounds = false;


            // Aims for a longest side of about 1000 px. For example, 4000×3000 gives sample 4, and
            // 4000/4 = 1000 is not above 1000, so it stays 4. A 2500 px side gives 2, and 2500/2 =
            // 1250 > 1000 bumps it to 3. Unreadable files report −1 dimensions and fall through to
            // 1.
            if (Math.max(imageHeight, imageWidth) > 1000) {
                options.inSampleSize = Math.max(imageHeight, imageWidth) / 1000;
                int sampleSize = Math.max(imageHeight, imageWidth) / options.inSampleSize;

                if (sampleSize > 1000) {
                    options.inSampleSize += 1;
                }
            } else {
                options.inSampleSize = 1;
            }

            Bitmap bitmap = BitmapFactory.decodeFile(str, options);

            Bitmap rotatedBitmap = null;
            try {
                ExifInterface exif = new ExifInterface(str);
                int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                int rotationAngle = 0;
                // Maps the EXIF rotate tags to degrees. Every other value, including normal and
                // mirrored tags, leaves 0.
                switch (orientation) {
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        rotationAngle = 90;
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        rotationAngle = 180;
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_270:
                        rotationAngle = 270;
                        break;
                }


                Matrix adjustOrientation = new Matrix();
                adjustOrientation.postRotate(rotationAngle);
                // Always creates a new bitmap, even at 0 degrees. If the decode returned null,
                // this throws, the error is caught, and rotatedBitmap stays null.
                rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), adjustOrientation, true);
            } catch (Exception e) {
                e.printStackTrace();
            }


            FileOutputStream outputStream = null;
            try {
                // Opening the stream truncates the captured file. When rotatedBitmap is null,
                // nothing is written and the file is left empty.
                outputStream = new FileOutputStream(tempPhotoFile);

                if (rotatedBitmap != null) {
                    // PNG is lossless, so the quality value 90 is ignored. The PNG data goes into
                    // temp_photo.jpg.
                    rotatedBitmap.compress(Bitmap.CompressFormat.PNG, 90, outputStream);
                }
                outputStream.flush();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    if (outputStream != null) {
                        outputStream.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            // matches compares the whole string, which here is the same as equality for these
            // literals. "launchpage" opens MainActivity with img_uri, "bgchange" returns img_uri2,
            // and anything else returns img_uri1. Each branch finishes the activity, and a null
            // isFrom is caught by the outer handler.
            if (isFrom.matches("launchpage")) {
                Intent gotoHome = new Intent(PhotoSelectionActivity.this, com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.MainActivity.class);
                gotoHome.putExtra("img_uri", tempPhotoFile.getAbsolutePath());
                gotoHome.putExtra("openfrom", openFrom);
                System.out.println("dta1 " + openFrom);

                gotoHome.putExtra("isDataLoaded", dataLoaded);
                startActivity(gotoHome);

                finish();
            } else if (isFrom.matches("bgchange")) {
                Intent returnIntent = new Intent();


                returnIntent.putExtra("img_uri2", tempPhotoFile.getAbsolutePath());
                setResult(RESULT_OK, returnIntent);
                finish();
            } else {

                Intent returnIntent = new Intent();
                returnIntent.putExtra("img_uri1", tempPhotoFile.getAbsolutePath());
                setResult(RESULT_OK, returnIntent);

                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void toast(String toast_msg) {

        LayoutInflater inflater = getLayoutInflater();
        // Inflates the cust_toast layout and shows it as a long toast, 200 px above the bottom
        // edge.
        View layout = inflater.inflate(R.layout.cust_toast, (ViewGroup) findViewById(R.id.toast_layout_root));
        TextView text = layout.findViewById(R.id.text);
        text.setText(toast_msg);

        Toast toast = new Toast(getApplicationContext());
        toast.setGravity(Gravity.BOTTOM, 0, 200);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();

    }

    /**
     * Returns at once if the permission is granted. Otherwise it opens the system settings page or
     * asks for the permission with code 121, which onRequestPermissionsResult then handles.
     */
    public final void requestCameraPermission() {
        int cameraPermissionStatus = ContextCompat.checkSelfPermission(this, "android.permission.CAMERA");
        boolean permissionGranted = (cameraPermissionStatus == 0);

        if (permissionGranted) {
            // Permission already granted
            return;
        }

        boolean shouldShowRationale = ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.CAMERA");

        // If the rationale flag is true, the user has denied the request before. Instead of asking
        // again, this opens this app's details page in system settings and shows a toast asking
        // them to allow the permission.
        if (shouldShowRationale) {
            // Permission was denied before, navigate to app settings
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            // The data URI "package:" plus the package name selects this app's settings page.
            intent.setData(Uri.parse("package:" + getPackageName()));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            startActivity(intent);
            toast(getResources().getString(R.string.clickallowperm));
        } else {


            ActivityCompat.requestPermissions(this, new String[]{"android.permission.CAMERA"}, 121);
        }
    }

    public final void updateSelectionText() {
        try {
            String str;
            int maxCount = maxSelection;

            // Since maxSelection is fixed at 1, this branch always runs. The other branch shows
            // the count over a fixed 1, for example "Add Photos (0/1)" for an empty list.
            if (maxCount <= 1) {
                str = "Add Photo";
            } else {
                if (selectedPhotos.size() <= 0) {
                    str = "Add Photos (0/" + (1) + ")";
                } else {
                    str = "Add Photos (" + selectedPhotos.size() + "/" + 1 + ")";
                }
            }
            notifyingText.setText(str);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
