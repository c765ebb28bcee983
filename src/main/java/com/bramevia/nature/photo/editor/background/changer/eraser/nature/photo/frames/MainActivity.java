package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.media.ExifInterface;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.sticker_lib.BitmapSticker;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.sticker_lib.Sticker;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.sticker_lib.StickerView;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.sticker_lib.TextSticker;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.mr;
import com.google.android.material.tabs.TabLayout;
import com.huawei.hmf.tasks.Task;
import com.huawei.hmf.tasks.TaskExecutors;
import com.huawei.hms.mlsdk.MLAnalyzerFactory;
import com.huawei.hms.mlsdk.common.MLFrame;
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentation;
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentationSetting;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.Random;
import java.util.Timer;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance is the click listener for the toolbar buttons, and onClick tells them apart by view
 * id. Most methods catch and log their own exceptions, so a failure usually leaves the screen as
 * it was instead of closing it.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener, fontpicker.FontPickerListener, selection.SelectionListener {
    /**
     * Message logged with every Log.e call in this class. The tag is Bgchanger everywhere except
     * trimTransparent, which logs under Bgchangeroutofmem.
     */
    private static final String UNEXPECTED_ERROR_MSG = "An error occurred";
    public static LinearLayout bottomToolsLayout;
    public static TextView titleText;
    public static RelativeLayout mainMenuLayout;
    public static RelativeLayout canvasContainer;
    public static RelativeLayout imageContainer;
    /** The layer Crop_Activity adds a picked saved image to; nothing in this screen sets it. */
    public static RelativeLayout overlayContainer;
    public static int displayWidth;
    public static int displayHeight;
    /**
     * Rebuilt on each fitImageSize call with the computed size and CENTER_IN_PARENT, then applied
     * to imageContainer, so it always holds the size the last call chose.
     */
    public static RelativeLayout.LayoutParams imageLayoutParams;
    public static ImageView originalImageView;
    public static ImageView resultImageView;
    /**
     * The two sticker layers. Many handlers null-check them before deselecting, but applyFont,
     * resetStickers, close_fonts and the text-closing back path call them directly, so those paths
     * need both views set.
     */
    public static StickerView primaryStickerView;
    public static StickerView secondaryStickerView;
    /**
     * The sticker view the effect tools act on: brightness, flip and close_effects all read its
     * current sticker. While it is null, brightness does nothing, flip shows a hint and
     * close_effects skips the rebuild.
     */
    public static StickerView currentStickerView;
    public static LinearLayout bgPanel;
    public static LinearLayout toolsPanel;
    public static RecyclerView colorRecyclerView;
    public static String trendingTitle1;
    public static String trendingTitle2;
    public static String trendingTitle3;
    public static CardView bottomCard;
    /**
     * Effect choice; effects_done, close_effects and closing the effects panel with back all set
     * it back to 0.
     */
    public static int selectedEffect;
    public static int lastEffect;
    public static RelativeLayout headerLayout;
    public static RelativeLayout bgTabLayout;
    public static RelativeLayout bgTabBottomLayout;
    public static RelativeLayout bgSearchLayout;
    /**
     * Path of the trending JSON file, written by writeTrendingJson and read by loadTrendingTitles.
     * Both need it set first; a null path makes new File throw, which each method catches and
     * logs.
     */
    public static String trendingJsonPath;
    public LinearLayout editLayoutA;
    public TextView effectsLabel;
    public AdRequestParams dialogBinding;
    public RecyclerView recyclerView;
    public String savedImageName;
    public int selectedColorIndex;
    /**
     * Layout binding created in onCreate; its root becomes the content view.
     */
    public app.databinding.ActivityMainBinding binding;
    public int selectedTextColor;
    public int brightnessValue;
    public ImageButton closeButton;
    public SharedPreferences.Editor prefsEditor;
    public NativeAd nativeAd;
    public String framesFolderPath;
    /**
     * Notice text of the exit dialog now being built. onBackPressed points it at each new dialog,
     * and populateNativeAdView hides it once an ad is attached.
     */
    public TextView adNoticeText;
    public String stickersFolderPath;
    public LinearLayout adContainerLayout;
    /**
     * Filled together with stickerPaths by loadStickerFiles, so index i in both lists describes
     * the same file.
     */
    public ArrayList stickerNames;
    public FrameLayout adFrameLayout;
    public ArrayList stickerPaths;
    public RecyclerView stickerRecyclerView;
    public RelativeLayout effectsPanel;
    public Typeface tabTypeface;
    public selection.SelectionHelper adapterBgImg;
    public TemplateCardSource adHelper;
    public Bitmap adjustedBitmap;
    /**
     * Maps a web template name to its shown title in loadWebTemplates. While it is null the first
     * lookup throws, the method logs it, and webBackgrounds is left as the empty list made just
     * before the loop.
     */
    public Map tabNamesMap;
    /**
     * The segmentation loading dialog; removeBackground replaces it on every call, and onDestroy
     * dismisses it if it is still showing.
     */
    public Dialog loadingDialog;
    public RelativeLayout adBannerLayout;
    public ImageButton doneButton;
    public Animation bounceAnimation;
    /**
     * Web template entries. setupViewPager and setupTabs both index this list, so tab i and page i
     * show the same entry as long as the list does not change between the two calls.
     */
    public ArrayList webBackgrounds;
    public JSONObject webTemplateJson;
    public LinearLayout textFooterLayout;
    /**
     * Custom template entries from the Templetes_custom array, used instead of webBackgrounds only
     * when dataLoaded is true, the network is up and the frames folder holds files.
     */
    public ArrayList customBackgrounds;
    public LinearLayout colorPanel;
    public ArrayList tabNames;
    public EditText textInput;
    /**
     * Chooses the template source: true means the JSON file in app storage, false means the
     * nineteen built-in names that onClick turns into entries.
     */
    public boolean dataLoaded;
    public RelativeLayout closeTextButton;
    /**
     * Set to 0 by startRevealAnimation right before its timer task starts.
     */
    public int progressCounter;
    public RelativeLayout colorLayout;
    public String erasedPath;
    public LinearLayout fontPanel;
    public LinearLayout stickerPanel;
    /**
     * Camera output file. onCreate points it at cameratemp/temp_photo.jpg in app storage; the
     * camera writes there through a FileProvider URI, and prepareCapturedImage writes its rotated
     * copy back to the same file before Glide loads it.
     */
    public File cameraTempFile;
    /**
     * backgroundButton, shapeButton and editButton play button_anim in onClick for mainlayout4,
     * mainlayout2 and the edit ids in turn.
     */
    public ImageView backgroundButton;
    public LinearLayout textPanel;
    public FrameLayout previewFrame;
    public ImageView shapeButton;
    public LinearLayout backPart;
    public ImageView editButton;
    public Typeface selectedTypeface;
    /**
     * Registered at the end of onCreate with the same photo-picker contract as galleryLauncher,
     * but with a handler built with 0 instead of 2.
     */
    public ActivityResultLauncher cameraLauncher;
    public Bitmap originalBitmap;
    public SeekBarColorPicker colorPicker;
    /**
     * Frame-animated placeholder laid over loadingView during segmentation; startRevealAnimation
     * hides it and clears its animation.
     */
    public ImageView loadingImage;
    public RelativeLayout opacityLayout2;
    public LinearLayout opacityPanel;
    /**
     * Lottie animation that startRevealAnimation makes visible and starts.
     */
    public LottieAnimationView loadingAnimation;
    public RelativeLayout flipLayout2;
    public LinearLayout brightnessPanel;
    public String webTemplatePath;
    public RelativeLayout toolsRow1;
    public SeekBar brightnessSeekBar;
    public AdRequestParams loadingBinding;
    /** The small loading dialog shown while a picture loads or a cut-out is replaced. */
    public LoadingDialog adBinding;
    public RelativeLayout toolsRow3;
    public SeekBar opacitySeekBar;
    public mr textDialogViews;
    public RelativeLayout toolsRow2;
    public LinearLayout filterPanel;
    /**
     * Views from the loading binding in removeBackground: previewView is revealed by
     * startRevealAnimation, while loadingView shows the source bitmap during segmentation and is
     * hidden at the reveal.
     */
    public MyView previewView;
    /**
     * Chooses between the two exit dialogs in onBackPressed.
     */
    public String pageAction;
    public LinearLayout rotatePanel;
    public MyView loadingView;
    /**
     * Handed to every TemplateCategory page as its datafrom argument.
     */
    public String dataSource;
    public LinearLayout flipPanel;
    /**
     * Handed to every TemplateCategory page as its erapath argument.
     */
    public String erasePath;
    /**
     * Played on editLayout when back closes text editing.
     */
    public Animation slideOutAnimation;
    public LinearLayout cameraLayoutA;
    public SharedPreferences prefs;
    public DisplayMetrics displayMetrics;
    public LinearLayout effectsLayout;
    public DisplayMetrics displayMetrics1;
    public int screenSize;
    public RelativeLayout opacityLayout;
    public RelativeLayout fontLayout;
    /**
     * applyFont uses this one only as a null guard; the typeface itself goes to textEditorB's
     * paint.
     */
    public TextSticker textEditor;
    public RelativeLayout brightnessLayout;
    public RelativeLayout stickerLayout;
    /**
     * Text sticker whose paint receives font, colour and shader changes; back and close_fonts put
     * defaultTypeface and textColor back on it.
     */
    public TextSticker textEditorB;
    public ImageView opacityIcon;
    public RelativeLayout flipLayout;
    /**
     * Text colour put back when text editing closes; onCreate reads it from the bluetxt colour
     * resource.
     */
    public int textColor;
    public ImageView brightIcon;
    public LinearLayout trendingGlobalLayout;
    /**
     * Loaded in onCreate from fonts/f9.ttf, the same file that font position 0 selects in
     * applyFont.
     */
    public Typeface defaultTypeface;
    public ImageView flipIcon;
    public TabLayout tabLayout;
    public ImageView effectsIcon;
    public ViewPager viewPager;
    public TextView opacityLabel;
    public TextView tabTextView;
    public RelativeLayout editLayout;
    public TextView brightnessLabel;
    public TextView trendingText1;
    public RelativeLayout editLayoutB;
    public TextView flipLabel;
    public TextView trendingText2;
    /** The canvas area ActivityWrapper snapshots for the editor; its layout pass sizes the canvas. */
    public RelativeLayout tabBarLayout;
    /** The effects panel: INVISIBLE while closed. */
    public RelativeLayout backgroundPanel;
    /** The text colour bar shown while a text sticker is edited. */
    public LinearLayout editPanel;
    public FrameLayout previewLayout;
    /** The container the banner ad view is added to. */
    public FrameLayout adFrame;
    /** The tab labels TabStyleListener puts on the selected and the unselected background tab. */
    public TextView effectsLabelTop;
    public TextView fontLabel;
    /** The add-text dialog's done button. */
    public RelativeLayout doneTextButton;
    public DisplayMetrics screenMetrics;
    /** The stored text colour and paint opacity, read before they go to defaultColor and maxSize. */
    public int defaultOpacity;
    public int savedRotation;
    /** The text colour list's adapter. */
    public v3.d_2 tabAdapter;
    /**
     * Starts at 150 and keeps that value until a stored one replaces it.
     */
    public int maxSize = 150;
    public int defaultColor = -16776961;
    public final String[] placeholderTabs = {"ABC", "ABC", "ABC", "ABC", "ABC", "ABC", "ABC", "ABC", "ABC", "ABC",
            "ABC", "ABC", "ABC", "ABC"};
    /**
     * Created during construction with this activity; onRequestPermissionsResult launches the
     * camera intent through it.
     */
    public final app.gallery2.EventBusRegistry permissionHelper = app.gallery2.EventBusRegistry.register(this);
    public final String tempFileName;
    /**
     * Read once at construction from the language_selected preference, falling back to en;
     * loadTemplatesFromJson uses it to fetch template titles in that language.
     */
    public final String selectedLanguage;
    public final ActivityResultLauncher galleryLauncher;
    /**
     * Application object; onBackPressed asks it for ad consent and treats a null object as no
     * consent.
     */
    public final MyApplication appInstance;
    public final String trendingUrl;

    /**
     * Assigns the final fields. MyApplication.getPreferences() is called here, so it must already
     * work before this activity exists.
     */
    public MainActivity() {
        tempFileName = "temp_photo.jpg";
        selectedLanguage = MyApplication.getPreferences().sharedPreferences.getString("language_selected", "en");
        // Registering while the activity is being constructed is allowed because it has not
        // reached STARTED; registering after that point throws IllegalStateException.
        galleryLauncher = registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), new PhotoPickerResultHandler(this, 2));
        appInstance = MyApplication.getInstance();
        trendingUrl = "https://trending-data.example/gettrending.txt";
    }

    /**
     * Copies the image into a new ARGB_8888 bitmap through a paint whose alpha scales every
     * pixel's alpha. With alpha 128, an opaque pixel ends near 128 and one at 100 ends near 50,
     * while 255 keeps the image as it is. Any failure, OutOfMemoryError or a null image included,
     * is logged and gives null, so callers must check the result.
     */
    public static Bitmap withAlpha(Bitmap originalImage, int alpha) {
        try {
            Bitmap bitmap = Bitmap.createBitmap(originalImage.getWidth(), originalImage.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // Starts from fully transparent so only the faded image shows in the copy.
            canvas.drawARGB(0, 0, 0, 0);
            Paint grayPaint = new Paint();
            grayPaint.setAlpha(alpha);
            canvas.drawBitmap(originalImage, 0, 0, grayPaint);
            return bitmap;
        } catch (OutOfMemoryError e) {
            Log.e("Bgchanger", UNEXPECTED_ERROR_MSG,  e);
            return null;
        } catch (Exception e) {
            Log.e("Bgchanger", UNEXPECTED_ERROR_MSG,  e);
            return null;
        }
    }

    /**
     * Reads the whole file and expects an object holding a trending array of objects with trend1,
     * trend2 and trend3. Each entry overwrites the three static titles, so the last entry's values
     * remain, and an empty array leaves them untouched. Any read or parse failure is logged and
     * the titles keep their earlier values.
     */
    public static void loadTrendingTitles() {
        try {
            File file = new File(trendingJsonPath);
            StringBuilder builder = new StringBuilder();
            // Lines are joined with newline characters, so the parsed text matches the file apart
            // from its line endings.
            BufferedReader reader = new BufferedReader(new FileReader(file));
            while (true) {
                String line = reader.readLine();
                if (line == null) {
                    break;
                }
                builder.append(line);
                builder.append('\n');
            }
            reader.close();
            String json = builder.toString();
            JSONArray jsonArray = new JSONObject(json).getJSONArray("trending");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                trendingTitle1 = jsonObject.getString("trend1");
                trendingTitle2 = jsonObject.getString("trend2");
                trendingTitle3 = jsonObject.getString("trend3");
            }
        } catch (JSONException e) {
            Log.e("Bgchanger", UNEXPECTED_ERROR_MSG, e);
        } catch (IOException e) {
            Log.e("Bgchanger", UNEXPECTED_ERROR_MSG, e);
        } catch (Exception e) {
            Log.e("Bgchanger", UNEXPECTED_ERROR_MSG, e);
        }
    }

    /**
     * Returns a copy that fits inside width by height while keeping the bitmap's aspect ratio. A
     * 2000x1000 bitmap (ratio 2.0) in an 800x800 box fails 1.0 > 2.0, so height becomes 800 / 2 =
     * 400 and the result is 800x400; a 1000x2000 bitmap (ratio 0.5) passes, so width becomes 800 *
     * 0.5 = 400. A zero or negative bound, or OutOfMemoryError, gives null; other exceptions, such
     * as a side truncated to 0, reach the caller.
     */
    public static Bitmap scaleToFit(Bitmap bitmap, int width, int height) {
        if (height > 0 && width > 0) {
            try {
                float ratio = (float) bitmap.getWidth() / bitmap.getHeight();
                float maxWidth = width;
                float maxHeight = height;
                if (maxWidth / maxHeight > ratio) {
                    width = (int) (maxHeight * ratio);
                } else {
                    height = (int) (maxWidth / ratio);
                }
                return Bitmap.createScaledBitmap(bitmap, width, height, true);
            } catch (OutOfMemoryError e) {
                Log.e("Bgchanger", UNEXPECTED_ERROR_MSG, e);
            }
        }
        return null;
    }

    // Crops the bitmap to the bounds of its non-transparent pixels.
    public static Bitmap trimTransparent(Bitmap bitmap) {
        Throwable error;
        try {
            int right = bitmap.getWidth();
            int bottom = bitmap.getHeight();
            // Reads every pixel into one array indexed as y * width + x; a large bitmap can run
            // out of memory here, which ends in the log and a null result.
            int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
            bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
            int top = 0;
            int left = 0;
            // A pixel counts as content when its packed ARGB value is not 0, so only fully
            // transparent black is empty and a pixel with alpha 0 but some colour still counts.
            // This scan walks columns from the left and stops at the first one holding content.
            leftSearch:
            for (int x = 0; x < bitmap.getWidth(); x++) {
                for (int y = 0; y < bitmap.getHeight(); y++) {
                    if (pixels[bitmap.getWidth() * y + x] != 0) {
                        left = x;
                        break leftSearch;
                    }
                }
            }
            // Rows are scanned from the top, starting at column left, since nothing lies to its
            // left.
            topSearch:
            for (int y = 0; y < bitmap.getHeight(); y++) {
                for (int x = left; x < bitmap.getWidth(); x++) {
                    if (pixels[bitmap.getWidth() * y + x] != 0) {
                        top = y;
                        break topSearch;
                    }
                }
            }
            // The right and bottom scans run backwards and stop at left and top. On a fully empty
            // bitmap no search finds a pixel: left and top stay 0, right and bottom stay at the
            // full width and height, and the whole bitmap comes back.
            rightSearch:
            for (int x = bitmap.getWidth() - 1; x >= left; x--) {
                for (int y = bitmap.getHeight() - 1; y >= top; y--) {
                    if (pixels[bitmap.getWidth() * y + x] != 0) {
                        right = x;
                        break rightSearch;
                    }
                }
            }
            bottomSearch:
            for (int y = bitmap.getHeight() - 1; y >= top; y--) {
                for (int x = bitmap.getWidth() - 1; x >= left; x--) {
                    if (pixels[bitmap.getWidth() * y + x] != 0) {
                        bottom = y;
                        break bottomSearch;
                    }
                }
            }
            // Crops from (left, top) with width right - left and height bottom - top. For a 10x10
            // bitmap whose content fills columns 3 to 6 of rows 2 to 5, the searches give left 3,
            // top 2, right 6 and bottom 5.
            return Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top);
        } catch (OutOfMemoryError e) {
            error = e;
        } catch (Exception e) {
            error = e;
        }
        Log.e("Bgchangeroutofmem", UNEXPECTED_ERROR_MSG, error);
        return null;
    }

    /**
     * Deselects both sticker views and drops their handling sticker, so no touch action stays
     * bound to a sticker; a null view is skipped.
     */
    public static void clearStickers() {
        try {
            StickerView view = primaryStickerView;
            if (view != null) {
                view.deselect();
                primaryStickerView.handlingSticker = null;
            }
            StickerView view1 = secondaryStickerView;
            if (view1 != null) {
                view1.deselect();
                secondaryStickerView.handlingSticker = null;
            }
        } catch (Exception e) {
            Log.e("Bgchanger", UNEXPECTED_ERROR_MSG, e);
        }
    }

    /**
     * Writes the bitmap as JPEG at quality 100 under tophotoeditframe in app storage, records the
     * generated name in activity.savedImageName, asks the media scanner to index the file and
     * returns its absolute path. The name comes from a random number below 10000, so a repeated
     * number deletes and replaces the earlier file. A failed write is only logged, and the path is
     * still returned.
     */
    public static String saveBitmapToCache(MainActivity activity, Bitmap bitmap) {
        File dir = new File(paths.PathUtils.appendAll(new StringBuilder().append(activity.getFilesDir().getAbsolutePath()),
                File.separator, "tophotoeditframe"));
        if (!dir.exists()) {
            dir.mkdirs();
        }
        activity.savedImageName = naming.UrlUtils.buildName(new Random().nextInt(10000), "Image-", ".jpg");
        File file = new File(dir, activity.savedImageName);
        if (file.exists()) {
            file.delete();
        }
        try {
            FileOutputStream stream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            stream.flush();
            stream.close();
        } catch (Exception e) {
            Log.e("Bgchanger", UNEXPECTED_ERROR_MSG, e);
        }
        MediaScannerConnection.scanFile(activity, new String[]{file.toString()}, null, new MediaScanCallback(3));
        return file.getAbsolutePath();
    }

    /**
     * Replaces Nature Bg Changer/StickersDownloads/Nature.txt in app storage with the given text,
     * creating missing folders first. getBytes uses the platform default charset, which is UTF-8
     * on Android. Failures are logged, and the finally block closes the stream whenever it was
     * opened.
     */
    public static void writeStickersFile(MainActivity activity, String data) {
        FileOutputStream stream = null;
        try {
            String path = activity.getFilesDir().getPath();
            String separator = File.separator;
            String filePath = path + separator + "Nature Bg Changer" + separator + "StickersDownloads" + separator
                    + "Nature.txt";
            File file = new File(filePath);
            file.getParentFile().mkdirs();
            if (file.exists()) {
                file.delete();
            }
            stream = new FileOutputStream(file);
            stream.write(data.getBytes());
        } catch (Exception e) {
            Log.e("Bgchanger", UNEXPECTED_ERROR_MSG, e);
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    Log.e("Bgchanger", UNEXPECTED_ERROR_MSG, e);
                }
            }
        }
    }

    /**
     * Same write as writeStickersFile, but to trendingJsonPath, the file loadTrendingTitles later
     * reads.
     */
    public static void writeTrendingJson(MainActivity activity, String data) {
        FileOutputStream stream = null;
        try {
            File file = new File(trendingJsonPath);
            file.getParentFile().mkdirs();
            if (file.exists()) {
                file.delete();
            }
            stream = new FileOutputStream(file);
            stream.write(data.getBytes());
        } catch (Exception e) {
            Log.e("Bgchanger", UNEXPECTED_ERROR_MSG, e);
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    Log.e("Bgchanger", UNEXPECTED_ERROR_MSG, e);
                }
            }
        }
    }

    // Sizes the image container to the image's aspect ratio within the given bounds.
    public static void fitImageSize(int width, int height, int imageWidth, int imageHeight) {
        try {
            // Case one: the image is smaller than the bounds on both sides, and one side is
            // derived from the aspect ratio. With bounds 1080x1500, a 600x900 image makes width
            // 600 / 900 * 1500 = 1000, giving 1000x1500; a 900x600 image makes height 600 / 900 *
            // 1080 = 720, giving 1080x720; a square image gives 1080x1080. Square bounds always
            // give a square container.
            if (imageWidth < width && imageHeight < height) {
                if (width < height) {
                    if (imageWidth < imageHeight) {
                        width = (int) ((float) imageWidth / imageHeight * height);
                    } else if (imageWidth > imageHeight) {
                        height = (int) ((float) imageHeight / imageWidth * width);
                    } else {
                        height = width;
                    }
                } else if (width > height) {
                    if (imageWidth < imageHeight) {
                        width = (int) ((float) imageWidth / imageHeight * height);
                    } else if (imageWidth > imageHeight) {
                        height = (int) ((float) imageHeight / imageWidth * width);
                    } else {
                        width = Math.min(width, height);
                        height = width;
                    }
                } else {
                    height = width;
                }
            } else if (imageWidth == width || imageHeight == height) {
                if (imageWidth != width || imageHeight != height) {
                    if (imageWidth != width) {
                        if (imageWidth > width) {
                            height = (int) ((float) imageHeight / imageWidth * width);
                        } else {
                            width = imageWidth;
                        }
                    } else if (imageHeight > height) {
                        width = (int) ((float) imageWidth / imageHeight * height);
                    } else {
                        height = imageHeight;
                    }
                }
            } else if (imageWidth < imageHeight && (float) imageWidth / imageHeight * height <= width) {
                width = (int) ((float) imageWidth / imageHeight * height);
            } else if (imageWidth != imageHeight) {
                height = (int) ((float) imageHeight / imageWidth * width);
            } else {
                width = Math.min(width, height);
                height = width;
            }
            (imageLayoutParams = new RelativeLayout.LayoutParams(width, height)).addRule(RelativeLayout.CENTER_IN_PARENT);
            imageContainer.setLayoutParams(imageLayoutParams);
            imageContainer.invalidate();
            originalImageView.setVisibility(View.VISIBLE);
            bottomCard.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            Log.e("Bgchanger", UNEXPECTED_ERROR_MSG, e);
        }
    }

    /**
     * Adds brightness + 1 to the red, green and blue channels through the translation column of a
     * colour matrix, on the 0 to 255 scale, and leaves alpha alone. Brightness 50 gives an offset
     * of 51, so a pixel (100, 150, 200) becomes (151, 201, 251), and channels past 255 are
     * clamped; a negative value darkens. A null bitmap or any failure gives null.
     */
    public static Bitmap applyBrightness(Bitmap bitmap, float brightness) {
        if (bitmap != null) {
            try {
                float offset;
                ColorMatrix matrix = new ColorMatrix(new float[]{1.0F, 0.0F, 0.0F, 0.0F, offset = brightness + 1.0F,
                        0.0F, 1.0F, 0.0F, 0.0F, offset, 0.0F, 0.0F, 1.0F, 0.0F, offset, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F});
                // The result keeps the source bitmap's size and pixel config.
                Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
                Canvas canvas = new Canvas(result);
                Paint paint = new Paint();
                paint.setColorFilter(new ColorMatrixColorFilter(matrix));
                canvas.drawBitmap(bitmap, 0.0F, 0.0F, paint);
                return result;
            } catch (Exception e) {
                Log.e("Bgchanger", UNEXPECTED_ERROR_MSG, e);
                return null;
            }
        }
        return null;
    }

    // Decodes the image downsampled, applies its EXIF rotation, stores it in the camera temp file and loads it back.
    public final void prepareCapturedImage(String filePath) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // A bounds-only decode fills outWidth and outHeight without allocating pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(filePath, options);
            int outWidth = options.outWidth;
            int outHeight = options.outHeight;
            int rotation = 0;
            options.inJustDecodeBounds = false;
            int max = Math.max(outWidth, outHeight);
            int size = 1000;
            // Picks a sample size so the longer side comes out at about 1000 or less. A 3500x2000
            // image gives 3500 / 1000 = 3, but 3500 / 3 = 1166 is still above 1000, so it is
            // raised to 4, giving about 875x500. The decoder may round a sample size down to a
            // power of two, so a result can be larger than the division suggests; images of 1000
            // or less decode at full size.
            if (max > 1000) {
                options.inSampleSize = Math.max(outWidth, outHeight) / 1000;
                int max1 = Math.max(outWidth, outHeight);
                int inSampleSize = options.inSampleSize;
                if (max1 / inSampleSize > 1000) {
                    options.inSampleSize = inSampleSize + 1;
                }
            } else {
                options.inSampleSize = 1;
            }
            Bitmap decoded = BitmapFactory.decodeFile(filePath, options);
            Bitmap rotated;
            try {
                // Maps the EXIF orientation to a clockwise angle: 3 to 180, 6 to 90, 8 to 270, and
                // every other value, the mirrored ones included, to 0. An unreadable file or a
                // null decode ends in the catch with rotated set to null.
                int orientation = new ExifInterface(filePath).getAttributeInt("Orientation", 1);
                if (orientation != 3) {
                    if (orientation != 6) {
                        if (orientation == 8) {
                            rotation = 270;
                        }
                    } else {
                        rotation = 90;
                    }
                } else {
                    rotation = 180;
                }
                Matrix matrix = new Matrix();
                matrix.postRotate(rotation);
                rotated = Bitmap.createBitmap(decoded, 0, 0, decoded.getWidth(), decoded.getHeight(), matrix, true);
            } catch (Exception e) {
                Log.e("Bgchanger", UNEXPECTED_ERROR_MSG, e);
                rotated = null;
            }
            // The rotated image is written back over cameraTempFile as PNG, where the quality
            // value has no effect. When rotated is null the stream still opens the file, which
            // truncates it, and nothing is written.
            FileOutputStream stream = null;
            try {
                stream = new FileOutputStream(cameraTempFile);
                if (rotated != null) {
                    rotated.compress(Bitmap.CompressFormat.PNG, 90, stream);
                }
                stream.flush();
            } catch (IOException e) {
                Log.e("Bgchanger", UNEXPECTED_ERROR_MSG, e);
            } finally {
                if (stream != null) {
                    try {
                        stream.close();
                    } catch (IOException e) {
                        Log.e("Bgchanger", UNEXPECTED_ERROR_MSG, e);
                    }
                }
            }
            // Chooses the target square from the per-app memory class in megabytes: 64 or less
            // gives 500, up to 128 gives 800, larger keeps 1000, and a failure to read it gives
            // 600.
            try {
                int memoryClass = ((ActivityManager) getSystemService("activity")).getMemoryClass();
                if (memoryClass <= 64) {
                    size = 500;
                } else if (memoryClass <= 128) {
                    size = 800;
                }
            } catch (Exception e) {
                size = 600;
            }
            // Glide skips both caches because every capture reuses the same file path, so a cached
            // result could show the previous photo. override with fitCenter scales the image to
            // fit within size by size while keeping its aspect ratio, and the bitmap goes to
            // ImageLoadCallback.
            com.bumptech.glide.RequestBuilder request = ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide
                    .with(this).asBitmap().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)).skipMemoryCache(true)).load(cameraTempFile.getAbsolutePath())
                    .apply(((com.bumptech.glide.request.RequestOptions) new com.bumptech.glide.request.RequestOptions().override(size, size)).fitCenter());
            request.into(new ImageLoadCallback(this, 1));
        } catch (Exception e) {
            Log.e("Bgchanger", UNEXPECTED_ERROR_MSG, e);
        }
    }

    /**
     * Shows a non-cancelable, full-screen loading dialog and starts asynchronous image
     * segmentation on the bitmap. Success and failure come back through the listeners added at the
     * end, and any exception during setup ends in showErrorDialog.
     */
    public final void removeBackground(Bitmap bitmap) {
        try {
            (loadingDialog = new Dialog(this, R.style.FullDialogTheme)).requestWindowFeature(Window.FEATURE_NO_TITLE);
            if (loadingDialog.getWindow() != null) {
                loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            RelativeLayout root = (RelativeLayout) (this.loadingBinding = AdRequestParams.inflateLoading(getLayoutInflater())).root;
            loadingDialog.setContentView(root);
            loadingDialog.setCancelable(false);
            AdRequestParams binding = this.loadingBinding;
            previewView = (MyView) binding.primary;
            loadingView = (MyView) binding.panel;
            View frame = (RelativeLayout) binding.container;
            loadingImage = (ImageView) binding.media;
            this.loadingAnimation = (LottieAnimationView) binding.secondary;
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            int widthPixels = metrics.widthPixels;
            int heightPixels = metrics.heightPixels;
            // The frame is twice the screen width and 0.4 of its height: on a 1080x2340 screen,
            // 1080 / 0.5 = 2160 and 2340 / 2.5 = 936. Rule 14 is CENTER_HORIZONTAL and rule 3
            // places the frame below the toolbar.
            int frameWidth = (int) Math.round(widthPixels / 0.5);
            int frameHeight = (int) Math.round(heightPixels / 2.5);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(frameWidth, frameHeight);
            params.addRule(14);
            params.addRule(3, R.id.toolbar);
            frame.setLayoutParams(params);
            // The same two holders go to the layout listener and to the success callback, so
            // values one of them sets can be read by the other.
            AtomicInteger viewWidth = new AtomicInteger();
            AtomicInteger viewHeight = new AtomicInteger();
            loadingView.setImageBitmap(bitmap);
            loadingView.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutSizeListener(this, viewWidth, viewHeight));
            loadingDialog.show();
            try {
                MLImageSegmentationSetting setting = new MLImageSegmentationSetting.Factory().setAnalyzerType(0)
                        .setScene(200).setExact(true).create();
                loadingImage.setVisibility(View.VISIBLE);
                loadingImage.setLayoutParams(loadingView.getLayoutParams());
                this.loadingAnimation.setLayoutParams(loadingView.getLayoutParams());
                ((AnimationDrawable) loadingImage.getBackground()).start();
                // The analyzer works on an MLFrame built from the bitmap and returns a task; both
                // listeners run on the UI thread executor, so they can touch views directly.
                Task<MLImageSegmentation> task = MLAnalyzerFactory.getInstance().getImageSegmentationAnalyzer(setting)
                        .asyncAnalyseFrame(new MLFrame.Creator().setBitmap(bitmap).create());
                CallbackHandler successListener = new CallbackHandler(this, bitmap, viewWidth, viewHeight);
                Executor successExecutor = TaskExecutors.uiThread();
                task.addOnSuccessListener(successExecutor, successListener);
                PhotoPickerResultHandler failureListener = new PhotoPickerResultHandler(this, 3);
                Executor failureExecutor = TaskExecutors.uiThread();
                task.addOnFailureListener(failureExecutor, failureListener);
            } catch (OutOfMemoryError e) {
                Log.e("Bgchanger", UNEXPECTED_ERROR_MSG, e);
                showErrorDialog();
            } catch (Exception e) {
                Log.e("Bgchanger", UNEXPECTED_ERROR_MSG, e);
                showErrorDialog();
            }
        } catch (Exception e) {
            Log.e("Bgchanger", UNEXPECTED_ERROR_MSG, e);
            showErrorDialog();
        }
    }

    /**
     * Rebuilds the current sticker with the brightness applied to the saved cut-out
     * erasedphototrim/<id>.png, not to the pixels on screen, so slider moves never stack: moving
     * to 30 and then to 60 gives an offset of 61, not 31 plus 61. The new sticker copies id,
     * angle, scale and translation, is marked edited and keeps the brightness value. With a view
     * but no current sticker it shows a hint; with no view it does nothing.
     */
    public final void setStickerBrightness(int brightness) {
        Throwable error;
        try {
            StickerView view = currentStickerView;
            if (view != null) {
                Sticker currentSticker = view.getCurrentSticker();
                if (currentSticker != null) {
                    brightnessValue = brightness;
                    adjustedBitmap = applyBrightness(BitmapFactory.decodeFile(new File(getFilesDir().getAbsolutePath()
                            + "/erasedphototrim/" + currentSticker.id + ".png").getAbsolutePath()), brightness);
                    Sticker sticker = currentStickerView.getCurrentSticker();
                    BitmapSticker newStickerItem = new BitmapSticker(adjustedBitmap);
                    newStickerItem.id = sticker.id;
                    newStickerItem.isEdited = true;
                    newStickerItem.angle = sticker.angle;
                    newStickerItem.scale = sticker.scale;
                    newStickerItem.brightness = brightnessValue;
                    newStickerItem.translateX = sticker.translateX;
                    newStickerItem.translateY = sticker.translateY;
                    currentStickerView.replaceSticker(newStickerItem);
                    currentStickerView.invalidate();
                    return;
                }
                toast(getResources().getString(R.string.plssecltimage));
            }
            return;
        } catch (OutOfMemoryError e) {
            error = e;
        } catch (Exception e) {
            error = e;
        }
        Log.e("Bgchanger", UNEXPECTED_ERROR_MSG, error);
    }

    /**
     * Maps a font list position from 0 to 13 to a font file in assets; any other position keeps
     * the previous selectedTypeface. Both sticker views are deselected before the typeface goes on
     * textEditorB's paint. Nothing happens while textEditor is null, and a missing asset or null
     * view is caught and logged.
     */
    public final void applyFont(int position) {
        if (textEditor != null) {
            try {
                switch (position) {
                    case 0:
                        this.selectedTypeface = Typeface.createFromAsset(getAssets(), "fonts/f9.ttf");
                        break;
                    case 1:
                        this.selectedTypeface = Typeface.createFromAsset(getAssets(), "fonts/f3.ttf");
                        break;
                    case 2:
                        this.selectedTypeface = Typeface.createFromAsset(getAssets(), "fonts/f8.ttf");
                        break;
                    case 3:
                        this.selectedTypeface = Typeface.createFromAsset(getAssets(), "fonts/f7.ttf");
                        break;
                    case 4:
                        this.selectedTypeface = Typeface.createFromAsset(getAssets(), "fonts/f1.ttf");
                        break;
                    case 5:
                        this.selectedTypeface = Typeface.createFromAsset(getAssets(), "fonts/f4.ttf");
                        break;
                    case 6:
                        this.selectedTypeface = Typeface.createFromAsset(getAssets(), "fonts/f5.ttf");
                        break;
                    case 7:
                        this.selectedTypeface = Typeface.createFromAsset(getAssets(), "fonts/f6.ttf");
                        break;
                    case 8:
                        this.selectedTypeface = Typeface.createFromAsset(getAssets(), "fonts/f12.ttf");
                        break;
                    case 9:
                        this.selectedTypeface = Typeface.createFromAsset(getAssets(), "fonts/f44.ttf");
                        break;
                    case 10:
                        this.selectedTypeface = Typeface.createFromAsset(getAssets(), "fonts/f46.ttf");
                        break;
                    case 11:
                        this.selectedTypeface = Typeface.createFromAsset(getAssets(), "fonts/f48.ttf");
                        break;
                    case 12:
                        this.selectedTypeface = Typeface.createFromAsset(getAssets(), "fonts/nc5.ttf");
                        break;
                    case 13:
                        this.selectedTypeface = Typeface.createFromAsset(getAssets(), "fonts/fn0.ttf");
                        break;
                    default:
                        break;
                }
                primaryStickerView.deselect();
                secondaryStickerView.deselect();
                textEditorB.textPaint.setTypeface(selectedTypeface);
            } catch (Exception e) {
                Log.e("Bgchanger", UNEXPECTED_ERROR_MSG, e);
            }
        }
    }

    /**
     * Registers each asset view with the NativeAdView, fills it from the ad and hides empty
     * optional fields. Headline, body and call-to-action are bound first; if that part fails the
     * method returns before setNativeAd, so the ad is never attached.
     */
    public final void populateNativeAdView(NativeAd ad, NativeAdView adView) {
        try {
            adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
            adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
            adView.setBodyView(adView.findViewById(R.id.ad_body));
            adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
            adView.setIconView(adView.findViewById(R.id.ad_app_icon));
            adView.setPriceView(adView.findViewById(R.id.ad_price));
            adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
            adView.setStoreView(adView.findViewById(R.id.ad_store));
            ((TextView) adView.getHeadlineView()).setText(ad.getHeadline());
            // A missing body, call-to-action, price, store or rating uses INVISIBLE, which keeps
            // its space in the layout; a missing icon uses GONE and frees its space.
            if (ad.getBody() == null) {
                adView.getBodyView().setVisibility(View.INVISIBLE);
            } else {
                adView.getBodyView().setVisibility(View.VISIBLE);
                ((TextView) adView.getBodyView()).setText(ad.getBody());
            }
            if (ad.getCallToAction() == null) {
                adView.getCallToActionView().setVisibility(View.INVISIBLE);
            } else {
                adView.getCallToActionView().setVisibility(View.VISIBLE);
                ((Button) adView.getCallToActionView()).setText(ad.getCallToAction());
            }
        } catch (Exception e) {
            Log.e("Bgchanger", UNEXPECTED_ERROR_MSG, e);
            return;
        }
        NativeAd.Image icon = ad.getIcon();
        try {
            if (icon == null) {
                adView.getIconView().setVisibility(View.GONE);
            } else {
                ((ImageView) adView.getIconView()).setImageDrawable(icon.getDrawable());
                adView.getIconView().setVisibility(View.VISIBLE);
            }
            if (ad.getPrice() == null) {
                adView.getPriceView().setVisibility(View.INVISIBLE);
            } else {
                adView.getPriceView().setVisibility(View.VISIBLE);
                ((TextView) adView.getPriceView()).setText(ad.getPrice());
            }
            if (ad.getStore() == null) {
                adView.getStoreView().setVisibility(View.INVISIBLE);
            } else {
                adView.getStoreView().setVisibility(View.VISIBLE);
                ((TextView) adView.getStoreView()).setText(ad.getStore());
            }
            if (ad.getStarRating() == null) {
                adView.getStarRatingView().setVisibility(View.INVISIBLE);
            } else {
                ((RatingBar) adView.getStarRatingView()).setRating(ad.getStarRating().floatValue());
                adView.getStarRatingView().setVisibility(View.VISIBLE);
            }
            // setNativeAd comes after every asset view is registered and filled, so the ad is
            // bound to the finished view; the notice text is hidden only when that succeeds.
            adView.setNativeAd(ad);
            adNoticeText.setVisibility(View.GONE);
        } catch (Exception e) {
            Log.e("Bgchanger", UNEXPECTED_ERROR_MSG, e);
        }
    }

    /**
     * Swaps the loading view for the preview, stops the frame animation, starts the Lottie
     * animation, resets progressCounter and schedules DelayedTask with both bitmaps every 10
     * milliseconds from now. java.util.Timer runs the task on its own background thread, not on
     * the UI thread.
     */
    public final void startRevealAnimation(Bitmap bitmap, Bitmap result) {
        try {
            Timer timer = new Timer();
            previewView.setVisibility(View.VISIBLE);
            loadingView.setVisibility(View.INVISIBLE);
            loadingImage.setVisibility(View.GONE);
            loadingImage.clearAnimation();
            loadingAnimation.setVisibility(View.VISIBLE);
            loadingAnimation.playAnimation();
            progressCounter = 0;
            timer.schedule(new DelayedTask(this, bitmap, result), 0L, 10L);
        } catch (Exception e) {
            Log.e("Bgchanger", UNEXPECTED_ERROR_MSG, e);
        }
    }

    /**
     * Removes any shader from the text paint so the text draws in its plain colour, then redraws
     * both views. It has no try block, so a null view or text sticker throws to the caller, where
     * onClick catches it.
     */
    public final void resetStickers() {
        primaryStickerView.deselect();
        secondaryStickerView.deselect();
        textEditorB.textPaint.setShader(null);
        new Random();
        primaryStickerView.invalidate();
        secondaryStickerView.invalidate();
    }

    /**
     * Reads AppDreamsFestival/Jsondatanaturev3.txt from app storage and rebuilds customBackgrounds
     * from its Templetes_custom array, looking up each item's title by name in the language map
     * for selectedLanguage. A name missing from the map gets a null title.
     */
    public final void loadTemplatesFromJson() {
        Map names;
        StringBuilder builder;
        try {
            // If the language map cannot be fetched, the method logs and returns before reading
            // the file or touching the list.
            names = app.cache.AdRequestBuilder.getInstance().getLanguageMap(this, selectedLanguage);
            String absolutePath = getFilesDir().getAbsolutePath();
            String separator = File.separator;
            String jsonPath = absolutePath + separator + "AppDreamsFestival" + separator + "Jsondatanaturev3.txt";
            File file = new File(jsonPath);
            builder = new StringBuilder();
            try {
                BufferedReader reader = new BufferedReader(new FileReader(file));
                while (true) {
                    String line = reader.readLine();
                    if (line == null) {
                        break;
                    }
                    builder.append(line);
                    builder.append('\n');
                }
                reader.close();
            } catch (IOException e) {
                // A missing file leaves the text empty.
            }
        } catch (Exception e) {
            Log.e("Bgchanger", UNEXPECTED_ERROR_MSG, e);
            return;
        }
        // An unreadable file leaves the text empty, which makes the JSONObject constructor throw;
        // that is logged and parsing goes on with the earlier webTemplateJson, or ends in the log
        // when there is none.
        try {
            webTemplateJson = new JSONObject(builder.toString());
        } catch (JSONException e) {
            Log.e("Bgchanger", UNEXPECTED_ERROR_MSG, e);
        } catch (Exception e) {
            Log.e("Bgchanger", UNEXPECTED_ERROR_MSG, e);
            return;
        }
        try {
            JSONArray jsonArray = webTemplateJson.getJSONArray("Templetes_custom");
            // The list is replaced before the loop, so a failure part way leaves only the entries
            // added so far.
            customBackgrounds = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                String name = jsonArray.getJSONObject(i).getString("name");
                String title = (String) names.get(name);
                models.CustomTemplate item = new models.CustomTemplate();
                item.name = name;
                item.title = title;
                customBackgrounds.add(item);
            }
        } catch (JSONException e) {
            Log.e("Bgchanger", UNEXPECTED_ERROR_MSG, e);
        } catch (Exception e) {
            Log.e("Bgchanger", UNEXPECTED_ERROR_MSG, e);
        }
    }

    /**
     * Reads the same file as loadTemplatesFromJson but builds webBackgrounds from the
     * Templetes_web array, taking titles from tabNamesMap. A parse failure is logged and the
     * earlier webTemplateJson is used; the println lines trace each name and the final count on
     * standard output.
     */
    public final void loadWebTemplates() {
        try {
            String absolutePath = getFilesDir().getAbsolutePath();
            String separator = File.separator;
            String jsonPath = absolutePath + separator + "AppDreamsFestival" + separator + "Jsondatanaturev3.txt";
            File file = new File(jsonPath);
            StringBuilder builder = new StringBuilder();
            try {
                BufferedReader reader = new BufferedReader(new FileReader(file));
                while (true) {
                    String line = reader.readLine();
                    if (line == null) {
                        break;
                    }
                    builder.append(line);
                    builder.append('\n');
                }
                reader.close();
            } catch (Exception e) {
                // A missing file leaves the text empty.
            }
            String json = builder.toString();
            try {
                webTemplateJson = new JSONObject(json);
            } catch (JSONException e) {
                Log.e("Bgchanger", UNEXPECTED_ERROR_MSG, e);
            }
            try {
                JSONArray jsonArray = webTemplateJson.getJSONArray("Templetes_web");
                webBackgrounds = new ArrayList<>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    String name = jsonArray.getJSONObject(i).getString("name");
                    String title = (String) tabNamesMap.get(name);
                    models.BackgroundItem item = new models.BackgroundItem(0);
                    item.name = name;
                    item.title = title;
                    webBackgrounds.add(item);
                    System.out.println("dataaa11 " + name);
                }
                System.out.println("dataaa12 " + webBackgrounds.size());
            } catch (JSONException e) {
                Log.e("Bgchanger", UNEXPECTED_ERROR_MSG, e);
                System.out.println("dataaa1 " + e.getMessage());
            }
        } catch (Exception e) {
            Log.e("Bgchanger", UNEXPECTED_ERROR_MSG, e);
            System.out.println("dataaa1 " + e.getMessage());
        }
    }

    /**
     * Requests one native ad for the admob_content_unit_id resource; a loaded ad goes to the
     * callback built with the target layout. Errors while building or starting the request are
     * logged.
     */
    public final void loadNativeAd(FrameLayout layout) {
        try {
            String adUnitId = getString(R.string.admob_content_unit_id);
            app.appset.ItemTextBinding callback = new app.appset.ItemTextBinding(this, 3, layout);
            AdLoader adLoader = new AdLoader.Builder(this, adUnitId)
                    .forNativeAd(callback)
                    .build();
            adLoader.loadAd(new AdRequest.Builder().build());
        } catch (Exception e) {
            Log.e("Bgchanger", UNEXPECTED_ERROR_MSG, e);
        }
    }

    /**
     * Does nothing when CAMERA is already granted. If Android reports that a rationale should be
     * shown, which happens after the user declined before, it opens this app's settings page and
     * shows a hint; otherwise it asks for the permission with request code 121, which
     * onRequestPermissionsResult handles.
     */
    public final void requestCameraPermission() {
        try {
            if (ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") != 0) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.CAMERA")) {
                    Intent intent = new Intent();
                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.addCategory("android.intent.category.DEFAULT");
                    // The package URI opens this app's detail page in system settings; NO_HISTORY
                    // and EXCLUDE_FROM_RECENTS keep that page out of the back stack and the
                    // recents list.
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
        } catch (Exception e) {
            Log.e("Bgchanger", UNEXPECTED_ERROR_MSG, e);
        }
    }

    /**
     * Sets StickerView.position to 1, then runs DispatchTask with both bitmaps on a fresh
     * single-thread executor. The task gets a Handler on the main looper, so anything it posts
     * there runs on the UI thread. shutdown right after execute still lets the queued task finish;
     * it only refuses new work and lets the thread end afterwards.
     */
    public final void processInBackground(Bitmap bitmap, Bitmap result) {
        try {
            StickerView.position = 1;
            ExecutorService service = Executors.newSingleThreadExecutor();
            Handler handler = new Handler(Looper.getMainLooper());
            service.execute(new DispatchTask(this, bitmap, result, handler, 0));
            service.shutdown();
        } catch (Exception e) {
            Log.e("Bgchanger", UNEXPECTED_ERROR_MSG, e);
        }
    }

    /**
     * Saves the bitmap as erasedphototrim/<id>.png in app storage, replacing any earlier file for
     * that id, and returns its absolute path even when the write failed. setStickerBrightness and
     * close_effects read this file back by sticker id, so id has to equal the sticker's id. PNG is
     * lossless, so the quality value 100 has no effect.
     */
    public final String saveTrimmedImage(Bitmap bitmap, int id) {
        File dir = new File(paths.PathUtils.appendAll(new StringBuilder().append(getFilesDir().getAbsolutePath()), File.separator,
                "erasedphototrim"));
        if (!dir.exists()) {
            dir.mkdirs();
        }
        new Random().nextInt(10000);
        // savedImageName is overwritten here just as saveBitmapToCache overwrites it.
        savedImageName = id + ".png";
        File file = new File(dir, savedImageName);
        if (file.exists()) {
            file.delete();
        }
        try {
            FileOutputStream stream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            stream.flush();
            stream.close();
        } catch (Exception e) {
            Log.e("Bgchanger", UNEXPECTED_ERROR_MSG, e);
        }
        MediaScannerConnection.scanFile(this, new String[]{file.toString()}, null, new MediaScanCallback(2));
        return file.getAbsolutePath();
    }

    /**
     * Links tabLayout to viewPager, fills the pager through setupViewPager, then replaces each
     * tab's label with a white 15sp text view showing its entry's title. The list it reads follows
     * the same tests as setupViewPager (dataLoaded, network, a non-empty frames folder), so labels
     * line up with pages. Each call adds one more TabStyleListener to tabLayout.
     */
    public final void setupTabs() {
        PrintStream out = System.out;
        out.println("llllllllkaj1234 ");
        try {
            out.println("llllllllkaj ");
            // setupWithViewPager comes before the adapter is set; TabLayout follows later adapter
            // changes, so the tabs exist by the time getTabAt runs below.
            tabLayout.setupWithViewPager(viewPager);
            setupViewPager(viewPager);
            String path = getFilesDir().getPath();
            String separator = File.separator;
            String framesPath = path + separator + "Nature Bg Changer" + separator + "ImageDownloads" + separator + "frames";
            // listFiles gives null for a missing folder, which counts as empty in the test below.
            File[] files = new File(framesPath).listFiles();
            if (dataLoaded) {
                out.println("llllllllkaj66 ");
                if (NetUtils.isNetworkAvailable(getApplicationContext())) {
                    out.println("llllllllkaj77 " + customBackgrounds.size());
                    // Custom titles are used only while online with a non-empty frames folder;
                    // setCustomView(null) first drops any custom view the tab already had.
                    if (files != null && files.length > 0) {
                        for (int i = 0; i < customBackgrounds.size(); i++) {
                            if (i == 0) {
                                (tabTextView = (TextView) LayoutInflater.from(getApplicationContext())
                                        .inflate(R.layout.tabtext, null)).setText(((models.CustomTemplate) customBackgrounds.get(0)).title);
                                tabTextView.setTypeface(Typeface.create(tabTypeface, Typeface.NORMAL));
                                tabTextView.setTextColor(Color.parseColor("#ffffff"));
                                tabTextView.setTextSize(15.0F);
                                tabTextView.setBackgroundResource(R.drawable.tab_select_view);
                                tabLayout.getTabAt(i).setCustomView(null);
                                tabLayout.getTabAt(i).setCustomView(tabTextView);
                            } else {
                                (tabTextView = (TextView) LayoutInflater.from(getApplicationContext())
                                        .inflate(R.layout.tabtext, null)).setText(((models.CustomTemplate) customBackgrounds.get(i)).title);
                                tabTextView.setTypeface(Typeface.create(tabTypeface, Typeface.NORMAL));
                                tabTextView.setTextColor(Color.parseColor("#ffffff"));
                                tabTextView.setTextSize(15.0F);
                                tabTextView.setBackgroundResource(R.drawable.tab_select_view);
                                tabLayout.getTabAt(i).setCustomView(null);
                                tabLayout.getTabAt(i).setCustomView(tabTextView);
                            }
                        }
                    } else {
                        out.println("llllllllkaj88 " + webBackgrounds.size());
                        for (int i = 0; i < webBackgrounds.size(); i++) {
                            if (i == 0) {
                                (tabTextView = (TextView) LayoutInflater.from(getApplicationContext())
                                        .inflate(R.layout.tabtext, null)).setText(((models.BackgroundItem) webBackgrounds.get(0)).title);
                                tabTextView.setTypeface(Typeface.create(tabTypeface, Typeface.NORMAL));
                                tabTextView.setTextColor(Color.parseColor("#ffffff"));
                                tabTextView.setTextSize(15.0F);
                                tabTextView.setBackgroundResource(R.drawable.tab_select_view);
                                tabLayout.getTabAt(i).setCustomView(tabTextView);
                            } else {
                                (tabTextView = (TextView) LayoutInflater.from(getApplicationContext())
                                        .inflate(R.layout.tabtext, null)).setText(((models.BackgroundItem) webBackgrounds.get(i)).title);
                                tabTextView.setTypeface(Typeface.create(tabTypeface, Typeface.NORMAL));
                                tabTextView.setTextColor(Color.parseColor("#ffffff"));
                                tabTextView.setTextSize(15.0F);
                                tabTextView.setBackgroundResource(R.drawable.tab_select_view);
                                tabLayout.getTabAt(i).setCustomView(tabTextView);
                            }
                        }
                    }
                } else {
                    // Offline, or with dataLoaded false, the web list supplies every label.
                    out.println("llllllllkaj99 " + webBackgrounds.size());
                    for (int i = 0; i < webBackgrounds.size(); i++) {
                        if (i == 0) {
                            (tabTextView = (TextView) LayoutInflater.from(getApplicationContext())
                                    .inflate(R.layout.tabtext, null)).setText(((models.BackgroundItem) webBackgrounds.get(0)).title);
                            tabTextView.setTypeface(Typeface.create(tabTypeface, Typeface.NORMAL));
                            tabTextView.setTextColor(Color.parseColor("#ffffff"));
                            tabTextView.setTextSize(15.0F);
                            tabTextView.setBackgroundResource(R.drawable.tab_select_view);
                            tabLayout.getTabAt(i).setCustomView(null);
                            tabLayout.getTabAt(i).setCustomView(tabTextView);
                        } else {
                            (tabTextView = (TextView) LayoutInflater.from(getApplicationContext())
                                    .inflate(R.layout.tabtext, null)).setText(((models.BackgroundItem) webBackgrounds.get(i)).title);
                            tabTextView.setTypeface(Typeface.create(tabTypeface, Typeface.NORMAL));
                            tabTextView.setTextColor(Color.parseColor("#ffffff"));
                            tabTextView.setTextSize(15.0F);
                            tabTextView.setBackgroundResource(R.drawable.tab_select_view);
                            tabLayout.getTabAt(i).setCustomView(null);
                            tabLayout.getTabAt(i).setCustomView(tabTextView);
                        }
                    }
                }
            } else {
                out.println("llllllllkaj00 " + webBackgrounds.size());
                for (int i = 0; i < webBackgrounds.size(); i++) {
                    if (i == 0) {
                        (tabTextView = (TextView) LayoutInflater.from(getApplicationContext()).inflate(R.layout.tabtext, null))
                                .setText(((models.BackgroundItem) webBackgrounds.get(0)).title);
                        tabTextView.setTypeface(Typeface.create(tabTypeface, Typeface.NORMAL));
                        tabTextView.setTextColor(Color.parseColor("#ffffff"));
                        tabTextView.setTextSize(15.0F);
                        tabTextView.setBackgroundResource(R.drawable.tab_select_view);
                        tabLayout.getTabAt(i).setCustomView(null);
                        tabLayout.getTabAt(i).setCustomView(tabTextView);
                    } else {
                        (tabTextView = (TextView) LayoutInflater.from(getApplicationContext()).inflate(R.layout.tabtext, null))
                                .setText(((models.BackgroundItem) webBackgrounds.get(i)).title);
                        tabTextView.setTypeface(Typeface.create(tabTypeface, Typeface.NORMAL));
                        tabTextView.setTextColor(Color.parseColor("#ffffff"));
                        tabTextView.setTextSize(15.0F);
                        tabTextView.setBackgroundResource(R.drawable.tab_select_view);
                        tabLayout.getTabAt(i).setCustomView(null);
                        tabLayout.getTabAt(i).setCustomView(tabTextView);
                    }
                }
            }
            tabLayout.addOnTabSelectedListener(new TabStyleListener(this, viewPager, 1));
        } catch (Exception e) {
            Log.e("Bgchanger", UNEXPECTED_ERROR_MSG, e);
        }
    }

    /**
     * Builds one TemplateCategory fragment per entry of the chosen list and sets the adapter on
     * the given pager. Each fragment's arguments hold its position, its entry name as bgtype,
     * erasePath, dataSource, dataLoaded and both whole lists; the title given to the adapter is
     * the entry name, which setupTabs later covers with the title text.
     */
    public final void setupViewPager(ViewPager pager) {
        try {
            TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
            String path = getFilesDir().getPath();
            String separator = File.separator;
            String framesPath = path + separator + "Nature Bg Changer" + separator + "ImageDownloads" + separator + "frames";
            File framesDir = new File(framesPath);
            boolean loaded = this.dataLoaded;
            int i = 0;
            if (loaded) {
                if (NetUtils.isNetworkAvailable(getApplicationContext())) {
                    File[] files = framesDir.listFiles();
                    // The custom list is used only when data is loaded, the network is up and the
                    // frames folder has at least one file; a missing folder makes listFiles return
                    // null and falls through to the web list.
                    if (files != null && files.length > 0) {
                        for (; i < customBackgrounds.size(); i++) {
                            Fragment fragment = new TemplateCategory();
                            Bundle bundle = new Bundle();
                            bundle.putInt("position", i);
                            bundle.putString("bgtype", ((models.CustomTemplate) customBackgrounds.get(i)).name);
                            bundle.putString("erapath", erasePath);
                            bundle.putString("datafrom", dataSource);
                            System.out.println("workingggggg tabposition11 " + erasePath);
                            bundle.putBoolean("isDataLoaded", this.dataLoaded);
                            // putParcelableArrayList writes both whole lists into every page's
                            // arguments, so their items must be Parcelable, and the arguments grow
                            // with list length times page count. The BundleSize log prints the
                            // byte length of the bundle's string form as a rough measure.
                            bundle.putParcelableArrayList("tabNamesCustom", customBackgrounds);
                            bundle.putParcelableArrayList("tabNamesWeb", webBackgrounds);
                            fragment.setArguments(bundle);
                            Log.d("BundleSize", "Size of bundle4: " + bundle.toString().getBytes().length + " bytes");
                            adapter.addFragment(fragment, ((models.CustomTemplate) customBackgrounds.get(i)).name);
                        }
                    } else {
                        for (; i < webBackgrounds.size(); i++) {
                            Fragment fragment = new TemplateCategory();
                            Bundle bundle = new Bundle();
                            bundle.putInt("position", i);
                            bundle.putString("bgtype", ((models.BackgroundItem) webBackgrounds.get(i)).name);
                            bundle.putBoolean("isDataLoaded", this.dataLoaded);
                            bundle.putString("erapath", erasePath);
                            bundle.putString("datafrom", dataSource);
                            System.out.println("workingggggg tabposition11 " + erasePath);
                            bundle.putParcelableArrayList("tabNamesWeb", webBackgrounds);
                            bundle.putParcelableArrayList("tabNamesCustom", customBackgrounds);
                            fragment.setArguments(bundle);
                            Log.d("BundleSize", "Size of bundle5: " + bundle.toString().getBytes().length + " bytes");
                            adapter.addFragment(fragment, ((models.BackgroundItem) webBackgrounds.get(i)).name);
                        }
                    }
                } else {
                    for (; i < webBackgrounds.size(); i++) {
                        Fragment fragment = new TemplateCategory();
                        Bundle bundle = new Bundle();
                        bundle.putInt("position", i);
                        bundle.putString("bgtype", ((models.BackgroundItem) webBackgrounds.get(i)).name);
                        bundle.putBoolean("isDataLoaded", this.dataLoaded);
                        bundle.putString("erapath", erasePath);
                        bundle.putString("datafrom", dataSource);
                        System.out.println("workingggggg tabposition11 " + erasePath);
                        bundle.putParcelableArrayList("tabNamesWeb", webBackgrounds);
                        bundle.putParcelableArrayList("tabNamesCustom", customBackgrounds);
                        fragment.setArguments(bundle);
                        Log.d("BundleSize", "Size of bundle6: " + bundle.toString().getBytes().length + " bytes");
                        adapter.addFragment(fragment, ((models.BackgroundItem) webBackgrounds.get(i)).name);
                    }
                }
            } else {
                for (; i < webBackgrounds.size(); i++) {
                    Fragment fragment = new TemplateCategory();
                    Bundle bundle = new Bundle();
                    bundle.putInt("position", i);
                    bundle.putString("bgtype", ((models.BackgroundItem) webBackgrounds.get(i)).name);
                    bundle.putBoolean("isDataLoaded", this.dataLoaded);
                    bundle.putString("erapath", erasePath);
                    bundle.putString("datafrom", dataSource);
                    System.out.println("workingggggg tabposition11 " + erasePath);
                    bundle.putParcelableArrayList("tabNamesWeb", webBackgrounds);
                    bundle.putParcelableArrayList("tabNamesCustom", customBackgrounds);
                    fragment.setArguments(bundle);
                    Log.d("BundleSize", "Size of bundle7: " + bundle.toString().getBytes().length + " bytes");
                    adapter.addFragment(fragment, ((models.BackgroundItem) webBackgrounds.get(i)).name);
                }
            }
            pager.setAdapter(adapter);
        } catch (Exception e) {
            Log.e("Bgchanger", UNEXPECTED_ERROR_MSG, e);
        }
    }

    /**
     * Inflates the ad_unified1 layout, fills its NativeAdView from the ad and makes it the only
     * child of the frame.
     */
    public final void showNativeAd(FrameLayout layout, NativeAd ad) {
        try {
            View view = getLayoutInflater().inflate(R.layout.ad_unified1, null);
            NativeAdView adView = (NativeAdView) view.findViewById(R.id.ad);
            populateNativeAdView(ad, adView);
            layout.removeAllViews();
            layout.addView(view);
            layout.invalidate();
        } catch (Exception e) {
            Log.e("Bgchanger", UNEXPECTED_ERROR_MSG, e);
        }
    }

    @Override
    public final void onAttachFragment(Fragment fragment) {
        try {
            if (fragment instanceof TemplateCategory) {
                TemplateCategory templatePicker = (TemplateCategory) fragment;
            }

        } catch (Exception e) {
            Log.e("Bgchanger", UNEXPECTED_ERROR_MSG,  e);
        }
    }

    /**
     * A press that finds a panel open (background, then effects, then text) only closes that
     * panel. With no panel open it first deletes the temporary eraser folders, then shows an exit
     * dialog, picked by whether pageAction is "sharepage".
     */
    @Override
    public final void onBackPressed() {
        try {
            // The folders are deleted before the exit dialog is even shown; a press that only
            // closes a panel skips this step, because this check matches the three panel tests
            // below.
            if (bgPanel.getVisibility() != View.VISIBLE && backgroundPanel.getVisibility() != View.VISIBLE
                    && editLayout.getVisibility() != View.VISIBLE) {
                File erasedDir1;
                erasedDir1 = new File(getFilesDir().getAbsolutePath() + File.separator + "erasedphoto1");
                File erasedDir2 = new File(getFilesDir().getAbsolutePath() + File.separator + "erasedphoto");
                File erasedDir3 = new File(getFilesDir().getAbsolutePath() + File.separator + "erasedphototrim");
                if (erasedDir1.isDirectory()) {
                    NetUtils.deleteRecursive(erasedDir1);
                }
                if (erasedDir2.isDirectory()) {
                    NetUtils.deleteRecursive(erasedDir2);
                }
                if (erasedDir3.isDirectory()) {
                    NetUtils.deleteRecursive(erasedDir3);
                }
            }
        } catch (Exception e) {
            Log.e("Bgchanger", UNEXPECTED_ERROR_MSG,  e);
        }
        // A press while the activity is already finishing falls through to the default back
        // behaviour.
        if (!isFinishing()) {
            PrintStream out;
            boolean matches;
            try {
                if (bgPanel.getVisibility() == View.VISIBLE) {
                    bgPanel.setVisibility(View.GONE);
                    mainMenuLayout.setVisibility(View.VISIBLE);
                    bgTabLayout.setVisibility(View.GONE);
                    bgSearchLayout.setVisibility(View.GONE);
                    bgTabBottomLayout.setVisibility(View.GONE);
                    bottomToolsLayout.setVisibility(View.VISIBLE);
                    titleText.setText(getResources().getString(R.string.background_changer));
                    headerLayout.startAnimation(AnimationUtils.loadAnimation(this, R.anim.fadein));
                    headerLayout.setVisibility(View.VISIBLE);
                    return;
                }
                // Closing the effects panel also deselects the current sticker and sets
                // selectedEffect back to 0.
                if (backgroundPanel.getVisibility() == View.VISIBLE) {
                    backgroundPanel.setVisibility(View.INVISIBLE);
                    opacityLayout.setVisibility(View.INVISIBLE);
                    colorRecyclerView.setVisibility(View.GONE);
                    fontLayout.setVisibility(View.GONE);
                    stickerLayout.setVisibility(View.GONE);
                    flipLayout.setVisibility(View.GONE);
                    effectsPanel.setVisibility(View.GONE);
                    mainMenuLayout.setVisibility(View.VISIBLE);
                    bottomToolsLayout.setVisibility(View.VISIBLE);
                    if (currentStickerView != null) {
                        currentStickerView.deselect();
                    }
                    selectedEffect = 0;
                    titleText.setText(getResources().getString(R.string.background_changer));
                    headerLayout.startAnimation(AnimationUtils.loadAnimation(this, R.anim.fadein));
                    headerLayout.setVisibility(View.VISIBLE);
                    return;
                }
                // Closing text editing puts the default typeface and textColor back on the text
                // sticker, dropping any font or colour picked during this edit.
                if (editLayout.getVisibility() == View.VISIBLE) {
                    try {
                        primaryStickerView.deselect();
                        secondaryStickerView.deselect();
                        textEditorB.textPaint.setTypeface(defaultTypeface);
                        textEditorB.textPaint.setColor(textColor);
                        editPanel.setVisibility(View.INVISIBLE);
                        colorLayout.setVisibility(View.INVISIBLE);
                        toolsRow1.setVisibility(View.GONE);
                        toolsRow2.setVisibility(View.GONE);
                        toolsRow3.setVisibility(View.GONE);
                        editLayout.startAnimation(slideOutAnimation);
                        editLayout.setVisibility(View.INVISIBLE);
                        mainMenuLayout.setVisibility(View.VISIBLE);
                        bottomToolsLayout.setVisibility(View.VISIBLE);
                        titleText.setText(getResources().getString(R.string.background_changer));
                        headerLayout.startAnimation(AnimationUtils.loadAnimation(this, R.anim.fadein));
                        headerLayout.setVisibility(View.VISIBLE);
                    } catch (Exception e) {
                        Log.e("Bgchanger", UNEXPECTED_ERROR_MSG,  e);
                    }
                    return;
                }
                out = System.out;
                out.println("dta " + pageAction);
                // matches needs the whole string to equal sharepage; a null pageAction throws here
                // and the catch finishes the activity.
                matches = this.pageAction.matches("sharepage");
            } catch (Exception e) {
                Log.e("Bgchanger", UNEXPECTED_ERROR_MSG, e);
                finish();
                return;
            }
            // Both branches build the same exit layout; they differ in the listeners on its two
            // buttons and in whether the ad frame is kept in the adFrameLayout field.
            MyApplication application = appInstance;
            if (matches) {
                if (isFinishing()) {
                    return;
                }
                Dialog dialog;
                try {
                    dialog = new Dialog(this);
                    dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
                    dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
                    AdRequestParams exitBinding = AdRequestParams.inflateExitDialog(getLayoutInflater());
                    dialog.setContentView((RelativeLayout) exitBinding.root);
                    dialog.setCancelable(false);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                    View btnClose = (CardView) exitBinding.primary;
                    View btnYes = (CardView) exitBinding.secondary;

                    // The notice, ad container and ad frame are kept in fields so
                    // populateNativeAdView can hide the notice once an ad arrives.
                    adNoticeText = (TextView) exitBinding.container;
                    adContainerLayout = (LinearLayout) exitBinding.panel;
                    adFrameLayout = (FrameLayout) exitBinding.media;

                    NetworkInfo netInfo = ((ConnectivityManager) getApplicationContext()
                            .getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();

                    // The ad area shows whenever a connection exists and isPurchased is false, but
                    // an ad is filled only when the application also reports consent; otherwise
                    // the frame and notice are hidden and the area stays empty.
                    if (netInfo != null && netInfo.isConnectedOrConnecting() && !config.AppFlags.isPurchased) {
                        adContainerLayout.setVisibility(View.VISIBLE);
                    } else {
                        adContainerLayout.setVisibility(View.GONE);
                    }

                    if (netInfo != null && netInfo.isConnectedOrConnecting()
                            && application != null
                            && application.getConsentStatus() && !config.AppFlags.isPurchased) {
                        out.println("vip dialogue true" + config.AppFlags.isPurchased);
                        // A random preloaded slot is shown when it has finished loading; an
                        // unloaded slot, or an empty or null slot list, starts a fresh request
                        // into the same frame.
                        ArrayList adEntries = SplashScreenActivity.adSlots;
                        if (adEntries != null && adEntries.size() > 0) {
                            Random rand = new Random();

                            int ran = rand
                                    .nextInt(SplashScreenActivity.adSlots.size());
                            AdSlot adObject = (AdSlot) SplashScreenActivity.adSlots.get(ran);
                            if (adObject.isLoaded) {
                                adNoticeText.setVisibility(View.GONE);
                                showNativeAd(adFrameLayout, adObject.nativeAd);
                            } else if (netInfo.isConnectedOrConnecting()) {
                                loadNativeAd(adFrameLayout);
                            }
                        } else {
                            if (netInfo.isConnectedOrConnecting()) {
                                loadNativeAd(adFrameLayout);
                            }
                        }
                    } else {
                        adFrameLayout.setVisibility(View.GONE);
                        adNoticeText.setVisibility(View.GONE);
                    }

                    btnClose.setOnClickListener(new app.gallery.ActionClickListener(2, this));
                    btnYes.setOnClickListener(new DialogClickListener(dialog, 0));
                } catch (Exception e) {
                    Log.e("Bgchanger", UNEXPECTED_ERROR_MSG, e);
                    return;
                }
                try {
                    dialog.show();
                } catch (Exception e) {
                    // A dialog that cannot be shown is ignored.
                }
            } else {
                Dialog dialog2;
                try {
                    // This branch also refuses to build a dialog for a destroyed activity.
                    if (isFinishing() || isDestroyed()) {
                        return;
                    }
                    dialog2 = new Dialog(this);
                    dialog2.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
                    dialog2.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
                    AdRequestParams dialogBinding2 = AdRequestParams.inflateExitDialog(getLayoutInflater());
                    dialog2.setContentView((RelativeLayout) dialogBinding2.root);
                    View btnClose2 = (CardView) dialogBinding2.primary;
                    View btnYes2 = (CardView) dialogBinding2.secondary;
                    dialog2.setCancelable(false);
                    dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    adNoticeText = (TextView) dialogBinding2.container;
                    adContainerLayout = (LinearLayout) dialogBinding2.panel;
                    FrameLayout adFrame = (FrameLayout) dialogBinding2.media;

                    NetworkInfo netInfo = ((ConnectivityManager) getApplicationContext()
                            .getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();

                    if (netInfo != null && netInfo.isConnectedOrConnecting() && !config.AppFlags.isPurchased) {
                        adContainerLayout.setVisibility(View.VISIBLE);
                    } else {
                        adContainerLayout.setVisibility(View.GONE);
                    }

                    if (netInfo != null && netInfo.isConnectedOrConnecting()
                            && application != null
                            && application.getConsentStatus() && !config.AppFlags.isPurchased) {
                        ArrayList adEntries = SplashScreenActivity.adSlots;
                        if (adEntries != null && adEntries.size() > 0) {
                            Random rand = new Random();

                            int ran = rand
                                    .nextInt(SplashScreenActivity.adSlots.size());
                            AdSlot adObject = (AdSlot) SplashScreenActivity.adSlots.get(ran);
                            if (adObject.isLoaded) {
                                adNoticeText.setVisibility(View.GONE);
                                showNativeAd(adFrame, adObject.nativeAd);
                            } else if (netInfo.isConnectedOrConnecting()) {
                                loadNativeAd(adFrame);
                            }
                        } else {
                            if (netInfo.isConnectedOrConnecting()) {
                                loadNativeAd(adFrame);
                            }
                        }
                    } else {
                        adFrame.setVisibility(View.GONE);
                        adNoticeText.setVisibility(View.GONE);
                    }

                    btnClose2.setOnClickListener(new ActionClickListener(this, 2, dialog2));
                    btnYes2.setOnClickListener(new DialogClickListener(dialog2, 1));
                } catch (Exception e) {
                    Log.e("Bgchanger", UNEXPECTED_ERROR_MSG, e);
                    return;
                }
                try {
                    dialog2.show();
                } catch (Exception e) {
                    // A dialog that cannot be shown is ignored.
                }
            }
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Handles every toolbar button. The mainlayout10 / image_edit / image_slct group shares the
     * edit-button animation branch; the three Erase ids open the eraser on the cut-out.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The three Erase ids skip this whole chain and reach the last branch.
        if (id != R.id.mainlayout_edit && id != R.id.edit && id != R.id.ersetxt) {
            // Done stores the bitmaps now shown in both image views into TemplateCategory's static
            // fields, and Close puts those fields back into the views, so Close returns to what
            // the last Done stored. A drawable that is not a BitmapDrawable makes the copy throw
            // and leaves the stored bitmaps as they were.
            if (id == R.id.done_bgs) {
                try {
                    mainMenuLayout.startAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_up));
                    mainMenuLayout.setVisibility(View.VISIBLE);
                    bottomToolsLayout.setVisibility(View.VISIBLE);
                    try {
                        TemplateCategory.primaryBitmap = ((BitmapDrawable) originalImageView.getDrawable()).getBitmap();
                        TemplateCategory.secondaryBitmap = ((BitmapDrawable) resultImageView.getDrawable()).getBitmap();
                    } catch (Exception e) {
                        Log.e("Bgchanger", UNEXPECTED_ERROR_MSG, e);
                    }
                    titleText.setText(getResources().getString(R.string.background_changer));
                    headerLayout.startAnimation(AnimationUtils.loadAnimation(this, R.anim.fadein));
                    headerLayout.setVisibility(View.VISIBLE);
                    if (bgPanel.getVisibility() == View.VISIBLE) {
                        bgPanel.startAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_down));
                        bgPanel.setVisibility(View.GONE);
                        bgTabLayout.setVisibility(View.GONE);
                        bgSearchLayout.setVisibility(View.GONE);
                        bgTabBottomLayout.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    Log.e("Bgchanger", UNEXPECTED_ERROR_MSG,  e);
                }
            } else if (id == R.id.close_bgs) {
                try {
                    mainMenuLayout.startAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_up));
                    mainMenuLayout.setVisibility(View.VISIBLE);
                    bottomToolsLayout.setVisibility(View.VISIBLE);
                    Bitmap original = TemplateCategory.primaryBitmap;
                    if (original != null) {
                        originalImageView.setImageBitmap(original);
                    }
                    Bitmap result = TemplateCategory.secondaryBitmap;
                    if (result != null) {
                        resultImageView.setImageBitmap(result);
                    }
                    titleText.setText(getResources().getString(R.string.background_changer));
                    headerLayout.startAnimation(AnimationUtils.loadAnimation(this, R.anim.fadein));
                    headerLayout.setVisibility(View.VISIBLE);
                    if (bgPanel.getVisibility() == View.VISIBLE) {
                        bgPanel.startAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_down));
                        bgPanel.setVisibility(View.GONE);
                        bgTabLayout.setVisibility(View.GONE);
                        bgSearchLayout.setVisibility(View.GONE);
                        bgTabBottomLayout.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    Log.e("Bgchanger", UNEXPECTED_ERROR_MSG,  e);
                }
            } else if (id == R.id.effects_done) {
                try {
                    mainMenuLayout.startAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_up));
                    mainMenuLayout.setVisibility(View.VISIBLE);
                    if (currentStickerView != null) {
                        currentStickerView.deselect();
                    }
                    selectedEffect = 0;
                    bottomToolsLayout.setVisibility(View.VISIBLE);
                    titleText.setText(getResources().getString(R.string.background_changer));
                    headerLayout.startAnimation(AnimationUtils.loadAnimation(this, R.anim.fadein));
                    headerLayout.setVisibility(View.VISIBLE);
                    backgroundPanel.setVisibility(View.INVISIBLE);
                    opacityLayout.setVisibility(View.INVISIBLE);
                    brightnessLayout.setVisibility(View.INVISIBLE);
                    colorRecyclerView.setVisibility(View.GONE);
                    fontLayout.setVisibility(View.GONE);
                    stickerLayout.setVisibility(View.GONE);
                    flipLayout.setVisibility(View.GONE);
                    effectsPanel.setVisibility(View.GONE);
                    brightnessLabel.setTextColor(getColor(R.color.windowBackground));
                    opacityLabel.setTextColor(getColor(R.color.selctd));
                    flipLabel.setTextColor(getColor(R.color.selctd));
                    effectsLabel.setTextColor(getColor(R.color.selctd));
                    opacityIcon.setBackgroundResource(R.drawable.opacity_image);
                    brightIcon.setBackgroundResource(R.drawable.bright_image);
                    flipIcon.setBackgroundResource(R.drawable.ic_flip);
                    effectsIcon.setBackgroundResource(R.drawable.effects_image);
                } catch (Exception e) {
                    Log.e("Bgchanger", UNEXPECTED_ERROR_MSG,  e);
                }
            } else if (id == R.id.close_effects) {
                try {
                    mainMenuLayout.startAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_up));
                    mainMenuLayout.setVisibility(View.VISIBLE);
                    if (currentStickerView != null) {
                        try {
                            Bitmap currentBitmap = BitmapFactory.decodeFile(new File(getFilesDir().getAbsolutePath() + "/erasedphototrim/" + currentStickerView.getCurrentSticker().id + ".png").getAbsolutePath());
                            Sticker currentSticker = currentStickerView.getCurrentSticker();
                            BitmapSticker newStickerItem = new BitmapSticker(currentBitmap);
                            newStickerItem.id = currentSticker.id;
                            newStickerItem.isEdited = true;
                            newStickerItem.angle = currentSticker.angle;
                            newStickerItem.scale = currentSticker.scale;
                            newStickerItem.brightness = currentSticker.brightness;
                            newStickerItem.translateX = currentSticker.translateX;
                            newStickerItem.translateY = currentSticker.translateY;
                            currentStickerView.replaceSticker(newStickerItem);
                            currentStickerView.invalidate();
                            currentStickerView.deselect();
                        } catch (Exception e) {
                            Log.e("Bgchanger", UNEXPECTED_ERROR_MSG,  e);
                        }
                    }
                    selectedEffect = 0;
                    bottomToolsLayout.setVisibility(View.VISIBLE);
                    titleText.setText(getResources().getString(R.string.background_changer));
                    headerLayout.startAnimation(AnimationUtils.loadAnimation(this, R.anim.fadein));
                    headerLayout.setVisibility(View.VISIBLE);
                    backgroundPanel.setVisibility(View.INVISIBLE);
                    opacityLayout.setVisibility(View.INVISIBLE);
                    brightnessLayout.setVisibility(View.INVISIBLE);
                    colorRecyclerView.setVisibility(View.GONE);
                    fontLayout.setVisibility(View.GONE);
                    stickerLayout.setVisibility(View.GONE);
                    flipLayout.setVisibility(View.GONE);
                    effectsPanel.setVisibility(View.GONE);
                    brightnessLabel.setTextColor(getColor(R.color.windowBackground));
                    opacityLabel.setTextColor(getColor(R.color.selctd));
                    flipLabel.setTextColor(getColor(R.color.selctd));
                    effectsLabel.setTextColor(getColor(R.color.selctd));
                    opacityIcon.setBackgroundResource(R.drawable.opacity_image);
                    brightIcon.setBackgroundResource(R.drawable.bright_image);
                    flipIcon.setBackgroundResource(R.drawable.ic_flip);
                    effectsIcon.setBackgroundResource(R.drawable.effects_image);
                } catch (Exception e) {
                    Log.e("Bgchanger", UNEXPECTED_ERROR_MSG,  e);
                }
            } else if (id == R.id.lay1) {
                try {
                    if (currentStickerView != null) {
                        currentStickerView.invalidate();
                    }
                    opacityLabel.setTextColor(getColor(R.color.windowBackground_1));
                    brightnessLabel.setTextColor(getColor(R.color.selctd));
                    flipLabel.setTextColor(getColor(R.color.selctd));
                    effectsLabel.setTextColor(getColor(R.color.selctd));
                    opacityIcon.setBackgroundResource(R.drawable.opacity_image_sel);
                    brightIcon.setBackgroundResource(R.drawable.bright_image);
                    flipIcon.setBackgroundResource(R.drawable.ic_flip);
                    effectsIcon.setBackgroundResource(R.drawable.effects_image);
                    opacityLayout.setVisibility(View.VISIBLE);
                    // Both the opacity and brightness layouts become visible while their inner
                    // panels swap, so only the chosen slider shows.
                    brightnessLayout.setVisibility(View.VISIBLE);
                    brightnessPanel.setVisibility(View.INVISIBLE);
                    opacityPanel.startAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_up));
                    opacityPanel.setVisibility(View.VISIBLE);
                    colorRecyclerView.setVisibility(View.GONE);
                    effectsPanel.setBackgroundColor(getColor(R.color.unselect));
                } catch (Exception e) {
                    Log.e("Bgchanger", UNEXPECTED_ERROR_MSG,  e);
                }
            } else if (id == R.id.lay2) {
                try {
                    if (currentStickerView != null) {
                        currentStickerView.invalidate();
                    }
                    brightnessLabel.setTextColor(getColor(R.color.windowBackground_1));
                    opacityLabel.setTextColor(getColor(R.color.selctd));
                    flipLabel.setTextColor(getColor(R.color.selctd));
                    effectsLabel.setTextColor(getColor(R.color.selctd));
                    opacityIcon.setBackgroundResource(R.drawable.opacity_image);
                    brightIcon.setBackgroundResource(R.drawable.bright_image_sel);
                    flipIcon.setBackgroundResource(R.drawable.ic_flip);
                    effectsIcon.setBackgroundResource(R.drawable.effects_image);
                    opacityLayout.setVisibility(View.VISIBLE);
                    brightnessLayout.setVisibility(View.VISIBLE);
                    brightnessPanel.startAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_up));
                    brightnessPanel.setVisibility(View.VISIBLE);
                    opacityPanel.setVisibility(View.INVISIBLE);
                    colorRecyclerView.setVisibility(View.GONE);
                    effectsPanel.setBackgroundColor(getColor(R.color.unselect));
                } catch (Exception e) {
                    Log.e("Bgchanger", UNEXPECTED_ERROR_MSG,  e);
                }
            } else if (id == R.id.lay3) {
                // Flip deselects both views and hides their icons, then flips the current sticker;
                // with no current view it shows the addpicerase hint instead.
                if (secondaryStickerView != null) {
                    secondaryStickerView.deselect();
                    secondaryStickerView.hideIcons();
                }
                if (primaryStickerView != null) {
                    primaryStickerView.deselect();
                    primaryStickerView.hideIcons();
                }
                if (currentStickerView != null) {
                    try {
                        currentStickerView.flipCurrentSticker();
                    } catch (Exception e) {
                        Log.e("Bgchanger", UNEXPECTED_ERROR_MSG,  e);
                    }
                } else {
                    toast(getResources().getString(R.string.addpicerase));
                }
                flipLabel.setTextColor(getColor(R.color.windowBackground_1));
                opacityLabel.setTextColor(getColor(R.color.selctd));
                brightnessLabel.setTextColor(getColor(R.color.selctd));
                effectsLabel.setTextColor(getColor(R.color.selctd));
                opacityIcon.setBackgroundResource(R.drawable.opacity_image);
                brightIcon.setBackgroundResource(R.drawable.bright_image);
                flipIcon.setBackgroundResource(R.drawable.ic_flip_sel);
                effectsIcon.setBackgroundResource(R.drawable.effects_image);
                effectsPanel.setBackgroundColor(getColor(R.color.background));
                brightnessPanel.setVisibility(View.INVISIBLE);
                opacityPanel.setVisibility(View.INVISIBLE);
                brightnessLayout.setVisibility(View.INVISIBLE);
                colorRecyclerView.setVisibility(View.GONE);
            } else if (id == R.id.lay4) {
                try {
                    effectsLabel.setTextColor(getColor(R.color.windowBackground_1));
                    opacityLabel.setTextColor(getColor(R.color.selctd));
                    flipLabel.setTextColor(getColor(R.color.selctd));
                    brightnessLabel.setTextColor(getColor(R.color.selctd));
                    opacityIcon.setBackgroundResource(R.drawable.opacity_image);
                    brightIcon.setBackgroundResource(R.drawable.bright_image);
                    flipIcon.setBackgroundResource(R.drawable.ic_flip);
                    effectsIcon.setBackgroundResource(R.drawable.effects_image_sel);
                    opacityLayout.setVisibility(View.INVISIBLE);
                    brightnessLayout.setVisibility(View.INVISIBLE);
                    colorRecyclerView.setVisibility(View.VISIBLE);
                    effectsPanel.startAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_in_right));
                    effectsPanel.setVisibility(View.VISIBLE);
                    effectsPanel.setBackgroundColor(getColor(R.color.unselect));
                    brightnessPanel.setVisibility(View.INVISIBLE);
                    opacityPanel.setVisibility(View.INVISIBLE);
                } catch (Exception e) {
                    Log.e("Bgchanger", UNEXPECTED_ERROR_MSG,  e);
                }
            } else if (id == R.id.mainlayout4) {
                try {
                    if (secondaryStickerView != null) {
                        secondaryStickerView.deselect();
                        secondaryStickerView.hideIcons();
                    }
                    if (primaryStickerView != null) {
                        primaryStickerView.deselect();
                        primaryStickerView.hideIcons();
                    }
                    mainMenuLayout.setVisibility(View.VISIBLE);
                    toolsRow1.setVisibility(View.GONE);
                    toolsRow2.setVisibility(View.GONE);
                    toolsRow3.setVisibility(View.GONE);
                    bottomToolsLayout.setVisibility(View.VISIBLE);
                    titleText.setText(getResources().getString(R.string.background_changer));
                    headerLayout.setVisibility(View.VISIBLE);
                    backgroundPanel.setVisibility(View.INVISIBLE);
                    opacityLayout.setVisibility(View.INVISIBLE);
                    colorRecyclerView.setVisibility(View.GONE);
                    fontLayout.setVisibility(View.GONE);
                    stickerLayout.setVisibility(View.GONE);
                    flipLayout.setVisibility(View.GONE);
                    effectsPanel.setVisibility(View.GONE);
                    if (bgPanel.getVisibility() == View.VISIBLE) {
                        bgPanel.setVisibility(View.GONE);
                        bgTabLayout.setVisibility(View.GONE);
                        bgSearchLayout.setVisibility(View.GONE);
                        bgTabBottomLayout.setVisibility(View.GONE);
                    }
                    if (primaryStickerView != null) {
                        primaryStickerView.deselect();
                        primaryStickerView.handlingSticker = null;
                    }
                    if (secondaryStickerView != null) {
                        secondaryStickerView.deselect();
                        secondaryStickerView.handlingSticker = null;
                    }
                    Animation animation = AnimationUtils.loadAnimation(this, R.anim.button_anim);
                    backgroundButton.startAnimation(animation);
                    // Setting the listener right after startAnimation still catches the start and
                    // end, because the animation begins on the next draw.
                    animation.setAnimationListener(new MainAnimationListener(this, 0));
                    if (editLayout.getVisibility() == View.VISIBLE) {
                        editPanel.setVisibility(View.INVISIBLE);
                        colorLayout.setVisibility(View.INVISIBLE);
                        editLayout.setVisibility(View.INVISIBLE);
                    }
                    clearStickers();
                } catch (Exception e) {
                    Log.e("Bgchanger", UNEXPECTED_ERROR_MSG,  e);
                }
            } else if (id != R.id.mainlayout10 && id != R.id.image_edit && id != R.id.image_slct) {
                // Shape tool: hides the effect panels, drops both handling stickers and plays the
                // button animation on shapeButton.
                if (id == R.id.mainlayout2) {
                    try {
                        if (secondaryStickerView != null) {
                            secondaryStickerView.deselect();
                            secondaryStickerView.hideIcons();
                        }
                        backgroundPanel.setVisibility(View.INVISIBLE);
                        opacityLayout.setVisibility(View.INVISIBLE);
                        colorRecyclerView.setVisibility(View.GONE);
                        fontLayout.setVisibility(View.GONE);
                        stickerLayout.setVisibility(View.GONE);
                        flipLayout.setVisibility(View.GONE);
                        effectsPanel.setVisibility(View.GONE);
                        if (primaryStickerView != null) {
                            primaryStickerView.deselect();
                            primaryStickerView.handlingSticker = null;
                        }
                        if (secondaryStickerView != null) {
                            secondaryStickerView.deselect();
                            secondaryStickerView.handlingSticker = null;
                        }
                        Animation animation2 = AnimationUtils.loadAnimation(this, R.anim.button_anim);
                        shapeButton.startAnimation(animation2);
                        animation2.setAnimationListener(new MainAnimationListener(this, 2));
                        clearStickers();
                    } catch (Exception e) {
                        Log.e("Bgchanger", UNEXPECTED_ERROR_MSG,  e);
                    }
                } else if (id == R.id.mainlayout9) {
                    try {
                        mainMenuLayout.setVisibility(View.VISIBLE);
                        bottomToolsLayout.setVisibility(View.VISIBLE);
                        titleText.setText(getResources().getString(R.string.background_changer));
                        headerLayout.startAnimation(AnimationUtils.loadAnimation(this, R.anim.fadein));
                        headerLayout.setVisibility(View.VISIBLE);
                        editPanel.setVisibility(View.INVISIBLE);
                        colorLayout.setVisibility(View.INVISIBLE);
                        editLayout.setVisibility(View.INVISIBLE);
                        toolsRow1.setVisibility(View.GONE);
                        toolsRow2.setVisibility(View.GONE);
                        toolsRow3.setVisibility(View.GONE);
                        ActivityResultLauncher launcher = galleryLauncher;
                        ActivityResultContracts.PickVisualMedia.VisualMediaType mediaType = ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE;
                        PickVisualMediaRequest request = new PickVisualMediaRequest.Builder()
                                .setMediaType(mediaType).build();
                        launcher.launch(request);
                    } catch (Exception e) {
                        Log.e("Bgchanger", UNEXPECTED_ERROR_MSG,  e);
                    }
                } else if (id == R.id.del_clk_text) {
                    try {
                        mainMenuLayout.setVisibility(View.VISIBLE);
                        bottomToolsLayout.setVisibility(View.VISIBLE);
                        titleText.setText(getResources().getString(R.string.background_changer));
                        headerLayout.startAnimation(AnimationUtils.loadAnimation(this, R.anim.fadein));
                        headerLayout.setVisibility(View.VISIBLE);
                        editPanel.setVisibility(View.INVISIBLE);
                        colorLayout.setVisibility(View.INVISIBLE);
                        editLayout.setVisibility(View.INVISIBLE);
                        toolsRow1.setVisibility(View.GONE);
                        toolsRow2.setVisibility(View.GONE);
                        toolsRow3.setVisibility(View.GONE);
                    } catch (Exception e) {
                        Log.e("Bgchanger", UNEXPECTED_ERROR_MSG,  e);
                    }
                } else if (id == R.id.close_fonts) {
                    try {
                        primaryStickerView.deselect();
                        secondaryStickerView.deselect();
                        textEditorB.textPaint.setTypeface(defaultTypeface);
                        textEditorB.textPaint.setColor(textColor);
                        mainMenuLayout.setVisibility(View.VISIBLE);
                        bottomToolsLayout.setVisibility(View.VISIBLE);
                        titleText.setText(getResources().getString(R.string.background_changer));
                        headerLayout.startAnimation(AnimationUtils.loadAnimation(this, R.anim.fadein));
                        headerLayout.setVisibility(View.VISIBLE);
                        editPanel.setVisibility(View.INVISIBLE);
                        colorLayout.setVisibility(View.INVISIBLE);
                        editLayout.setVisibility(View.INVISIBLE);
                        toolsRow1.setVisibility(View.GONE);
                        toolsRow2.setVisibility(View.GONE);
                        toolsRow3.setVisibility(View.GONE);
                    } catch (Exception e) {
                        Log.e("Bgchanger", UNEXPECTED_ERROR_MSG,  e);
                    }
                } else if (id == R.id.mainlayout3) {
                    if (secondaryStickerView != null) {
                        secondaryStickerView.deselect();
                        secondaryStickerView.hideIcons();
                    }
                    if (primaryStickerView != null) {
                        primaryStickerView.deselect();
                        primaryStickerView.hideIcons();
                    }
                    bottomToolsLayout.setVisibility(View.GONE);
                    try {
                        if (dataLoaded) {
                            if (NetUtils.isNetworkAvailable(getApplicationContext())) {
                                loadWebTemplates();
                                loadTemplatesFromJson();
                                String path11 = getFilesDir().getPath();
                                String framespath11 = path11 + File.separator + "Nature Bg Changer" + File.separator + "ImageDownloads" + File.separator + "frames";
                                File[] fileList11 = new File(framespath11).listFiles();
                                if (fileList11 != null && fileList11.length > 0) {
                                    setupTabs();
                                    // ViewPager clamps an index past the end to the last page, so
                                    // a shorter list still opens.
                                    viewPager.setCurrentItem(2);
                                } else {
                                    viewPager.setCurrentItem(1);
                                }
                            } else {
                                loadWebTemplates();
                                loadTemplatesFromJson();
                                String path11 = getFilesDir().getPath();
                                String framespath11 = path11 + File.separator + "Nature Bg Changer" + File.separator + "ImageDownloads" + File.separator + "frames";
                                File[] fileList11 = new File(framespath11).listFiles();
                                if (fileList11 != null && fileList11.length > 0) {
                                    setupTabs();
                                    viewPager.setCurrentItem(2);
                                } else {
                                    setupTabs();
                                    viewPager.setCurrentItem(1);
                                }
                            }
                        } else {
                            this.tabNames = new ArrayList<>(Arrays.asList(new String[]{"Nature", "Fantasy", "Flower", "Birthday", "Fire", "Neon", "Anniversary", "Frames", "Love", "Sunset", "Wonders", "Rain", "Drip", "Wings", "Patterns", "City", "Animals", "Birds", "Cars"}));
                            this.webBackgrounds = new ArrayList<>();
                            for (int i = 0; i < this.tabNames.size(); i++) {
                                models.BackgroundItem item = new models.BackgroundItem();
                                item.name = (String) tabNames.get(i);
                                item.title = (String) tabNames.get(i);
                                webBackgrounds.add(item);
                            }
                            setupTabs();
                            viewPager.setCurrentItem(1);
                        }
                    } catch (Exception e) {
                        Log.e("Bgchanger", UNEXPECTED_ERROR_MSG,  e);
                        try {
                            if (dataLoaded) {
                                if (NetUtils.isNetworkAvailable(getApplicationContext())) {
                                    loadWebTemplates();
                                    loadTemplatesFromJson();
                                    String path11 = getFilesDir().getPath();
                                    String framespath11 = path11 + File.separator + "Nature Bg Changer" + File.separator + "ImageDownloads" + File.separator + "frames";
                                    File[] fileList11 = new File(framespath11).listFiles();
                                    if (fileList11 != null && fileList11.length > 0) {
                                        setupTabs();
                                        viewPager.setCurrentItem(2);
                                    }
                                } else {
                                    loadWebTemplates();
                                    loadTemplatesFromJson();
                                    String path11 = getFilesDir().getPath();
                                    String framespath11 = path11 + File.separator + "Nature Bg Changer" + File.separator + "ImageDownloads" + File.separator + "frames";
                                    File[] fileList11 = new File(framespath11).listFiles();
                                    if (fileList11 != null && fileList11.length > 0) {
                                        setupTabs();
                                        viewPager.setCurrentItem(2);
                                    } else {
                                        setupTabs();
                                        viewPager.setCurrentItem(1);
                                    }
                                }
                            } else {
                                this.tabNames = new ArrayList<>(Arrays.asList(new String[]{"Nature", "Fantasy", "Flower", "Birthday", "Fire", "Neon", "Anniversary", "Frames", "Love", "Sunset", "Wonders", "Rain", "Drip", "Wings", "Patterns", "City", "Animals", "Birds", "Cars"}));
                                this.webBackgrounds = new ArrayList<>();
                                for (int i = 0; i < this.tabNames.size(); i++) {
                                    models.BackgroundItem item = new models.BackgroundItem();
                                    item.name = (String) tabNames.get(i);
                                    item.title = (String) tabNames.get(i);
                                    webBackgrounds.add(item);
                                }
                                setupTabs();
                                viewPager.setCurrentItem(1);
                            }
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }
                    mainMenuLayout.setVisibility(View.GONE);
                    bottomToolsLayout.setVisibility(View.GONE);
                    ui.TextHelper.setString(this, R.string.changebg, titleText);
                    headerLayout.startAnimation(AnimationUtils.loadAnimation(this, R.anim.fadeout));
                    headerLayout.setVisibility(View.GONE);
                    toolsRow1.setVisibility(View.GONE);
                    toolsRow2.setVisibility(View.GONE);
                    toolsRow3.setVisibility(View.GONE);
                    backgroundPanel.setVisibility(View.INVISIBLE);
                    opacityLayout.setVisibility(View.INVISIBLE);
                    colorRecyclerView.setVisibility(View.GONE);
                    fontLayout.setVisibility(View.GONE);
                    stickerLayout.setVisibility(View.GONE);
                    flipLayout.setVisibility(View.GONE);
                    effectsPanel.setVisibility(View.GONE);
                    // The panel toggles: GONE opens it and anchors canvasContainer above
                    // bgTabBottomLayout (rule 2 is ABOVE, -1 is MATCH_PARENT), VISIBLE closes it,
                    // and INVISIBLE is left alone.
                    if (bgPanel.getVisibility() == View.GONE) {
                        bgPanel.startAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_up));
                        bgPanel.setVisibility(View.VISIBLE);
                        bottomToolsLayout.setVisibility(View.GONE);
                        bgTabLayout.setVisibility(View.VISIBLE);
                        RelativeLayout.LayoutParams canvasParams = new RelativeLayout.LayoutParams(-1, -1);
                        canvasParams.addRule(2, bgTabBottomLayout.getId());
                        canvasContainer.setLayoutParams(canvasParams);
                        bgSearchLayout.setVisibility(View.VISIBLE);
                        bgTabBottomLayout.setVisibility(View.VISIBLE);
                    } else if (bgPanel.getVisibility() == View.VISIBLE) {
                        bgPanel.setVisibility(View.GONE);
                        bgTabLayout.setVisibility(View.GONE);
                        bgSearchLayout.setVisibility(View.GONE);
                        bgTabBottomLayout.setVisibility(View.GONE);
                    }
                    if (editLayout.getVisibility() == View.VISIBLE) {
                        editPanel.setVisibility(View.INVISIBLE);
                        colorLayout.setVisibility(View.INVISIBLE);
                        editLayout.setVisibility(View.INVISIBLE);
                    }
                } else if (id == R.id.show_layout) {
                    // Plays the bounce animation, whose listener onCreate attached, on the bottom
                    // tools.
                    bottomToolsLayout.startAnimation(bounceAnimation);
                } else if (id == R.id.back) {
                    try {
                        onBackPressed();
                    } catch (Exception e) {
                        Log.e("Bgchanger", UNEXPECTED_ERROR_MSG,  e);
                    }
                } else if (id == R.id.text_multi_col) {
                    try {
                        resetStickers();
                    } catch (Exception e) {
                        Log.e("Bgchanger", UNEXPECTED_ERROR_MSG,  e);
                    }
                }
            } else {
                // Hides the three tool rows and both views' icons, animates editButton with its
                // own listener and closes text editing when it is open.
                try {
                    toolsRow1.setVisibility(View.GONE);
                    toolsRow2.setVisibility(View.GONE);
                    toolsRow3.setVisibility(View.GONE);
                    if (secondaryStickerView != null) {
                        secondaryStickerView.deselect();
                        secondaryStickerView.hideIcons();
                    }
                    if (primaryStickerView != null) {
                        primaryStickerView.deselect();
                        primaryStickerView.hideIcons();
                    }
                    Animation animation = AnimationUtils.loadAnimation(this, R.anim.button_anim);
                    editButton.startAnimation(animation);
                    animation.setAnimationListener(new MainAnimationListener(this, 1));
                    if (editLayout.getVisibility() == View.VISIBLE) {
                        editPanel.setVisibility(View.INVISIBLE);
                        colorLayout.setVisibility(View.INVISIBLE);
                        editLayout.setVisibility(View.INVISIBLE);
                    }
                } catch (Exception e) {
                    Log.e("Bgchanger", UNEXPECTED_ERROR_MSG, e);
                }
            }
        } else if (currentStickerView != null && !currentStickerView.getStickers().isEmpty()) {
            // Erase opens the eraser on the current cut-out, else the first, as a tap on it does.
            Sticker sticker = currentStickerView.getCurrentSticker();
            currentStickerView.operationListener.onStickerSelected(sticker != null ? sticker : currentStickerView.getStickers().get(0));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // tempFileName is a final field set by the constructor, so reading it before
        // super.onCreate needs no lifecycle state.
        String tpff = this.tempFileName;
        super.onCreate(savedInstanceState);
        try {
            app.databinding.ActivityMainBinding inflate = app.databinding.ActivityMainBinding.inflate(getLayoutInflater());
            binding = inflate;
            setContentView(inflate.root);

            try {
                new ActivityWrapper(this, 1).execute();
            } catch (Exception e) {
                Log.e("Bgchanger", UNEXPECTED_ERROR_MSG,  e);
            }

            textColor = getColor(R.color.bluetxt);
            defaultTypeface = Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/f9.ttf");
            File dir = new File(getFilesDir().getAbsolutePath() + File.separator + "cameratemp");
            cameraTempFile = dir;
            File fff = new File(dir, tpff + ".jpg");
            if (fff.exists()) {
                fff.delete();
            }
            cameraTempFile = new File(getFilesDir().getAbsolutePath() + File.separator + "cameratemp", tpff);
            bounceAnimation = AnimationUtils.loadAnimation(MainActivity.this, R.anim.bounce);
            bounceAnimation.setAnimationListener(new MainAnimationListener(this, 3));

        } catch (Exception e) {
            Log.e("Bgchanger", UNEXPECTED_ERROR_MSG, e);
        }
        // Registered outside the try so it happens even when the layout setup failed; it still
        // comes before STARTED, which registration requires.
        cameraLauncher = registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), new PhotoPickerResultHandler(this, 0));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }

            File erasedDir1 = new File(getFilesDir().getAbsolutePath() + File.separator + "erasedphoto1");
            File erasedDir2 = new File(getFilesDir().getAbsolutePath() + File.separator + "erasedphoto");
            File erasedDir3 = new File(getFilesDir().getAbsolutePath() + File.separator + "erasedphototrim");
            if (erasedDir1.isDirectory()) {
                NetUtils.deleteRecursive(erasedDir1);
            }
            if (erasedDir2.isDirectory()) {
                NetUtils.deleteRecursive(erasedDir2);
            }
            if (erasedDir3.isDirectory()) {
                NetUtils.deleteRecursive(erasedDir3);
            }
        } catch (Exception e) {
            Log.e("Bgchanger", UNEXPECTED_ERROR_MSG,  e);
        }

    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home button finishes the activity; other items get the default handling.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPause() {
        super.onPause();
        try {
            if (secondaryStickerView != null) {
                secondaryStickerView.deselect();
                secondaryStickerView.handlingSticker = null;
            }
            if (primaryStickerView != null) {
                primaryStickerView.deselect();
                primaryStickerView.handlingSticker = null;
            }
        } catch (Exception e) {
            Log.e("Bgchanger", UNEXPECTED_ERROR_MSG,  e);
        }
    }

    /**
     * Only code 121, sent by requestCameraPermission, is handled. When CAMERA is granted, the
     * camera writes its photo to cameraTempFile through the FileProvider authority
     * <package>.provider, which prepareCapturedImage later reads.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PrintStream printStream = System.out;
        printStream.println("cmskmc90");

        if (requestCode == 121) {
            printStream.println("tgrgg390");
            try {
                // permissions and grantResults are read by the same index; a cancelled request
                // arrives with empty arrays and launches nothing.
                for (int i = 0; i < permissions.length; i++) {
                    String permission = permissions[i];
                    int grantResult = grantResults[i];
                    if ((permission.equals("android.permission.CAMERA")) && grantResult == PackageManager.PERMISSION_GRANTED) {
                        Intent takePictureIntent = new Intent("android.media.action.IMAGE_CAPTURE");

                        String authority = getPackageName() + ".provider";
                        Uri imageUri = FileProvider.getUriForFile(this, authority, cameraTempFile);
                        takePictureIntent.putExtra("output", imageUri);
                        takePictureIntent.putExtra("android.intent.extras.CAMERA_FACING", 1);
                        // Lets the camera app open the content URI.
                        takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        // permissionHelper starts the capture, and its result goes to a
                        // PhotoPickerResultHandler for this activity.
                        permissionHelper.launch(takePictureIntent, new PhotoPickerResultHandler(this, 1));
                    }
                }
            } catch (Exception e) {
                Log.e("Bgchanger", UNEXPECTED_ERROR_MSG,  e);
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        try {
            if (config.AppFlags.isPurchased) {
                adBannerLayout.setVisibility(View.GONE);
            } else {
                adBannerLayout.setVisibility(View.VISIBLE);
            }
            AppOpenAdManager.isAdShowing = false;
        } catch (Exception e) {
            Log.e("Bgchanger", UNEXPECTED_ERROR_MSG,  e);
        }
    }

    /**
     * Shows a long custom toast built from cust_toast, 200 pixels above the bottom edge; an
     * inflation error is logged and no toast appears.
     */
    public final void toast(String theMsg) {
        try {
            LayoutInflater layoutInflater = getLayoutInflater();
            int resource = R.layout.cust_toast;
            @SuppressLint("InflateParams") View layout = layoutInflater.inflate(resource, findViewById(R.id.toast_layout_root));

            TextView text = layout.findViewById(R.id.text);
            text.setText(theMsg);
            Toast toast = new Toast(MainActivity.this);
            toast.setGravity(Gravity.BOTTOM, 0, 200);
            toast.setDuration(Toast.LENGTH_LONG);
            toast.setView(layout);
            toast.show();
        } catch (Exception e) {
            Log.e("Bgchanger", UNEXPECTED_ERROR_MSG,  e);
        }
    }

    /**
     * Hides the soft keyboard through textInput's window token; a null textInput ends in the log.
     */
    public final void hideKeyboard() {
        try {

            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(textInput.getWindowToken(), 0);
            }
        } catch (Exception e) {
            Log.e("Bgchanger", UNEXPECTED_ERROR_MSG,  e);
        }
    }

    /**
     * Posts the error runnable to the UI thread, so it can be called from the segmentation setup
     * or from any other thread.
     */
    public final void showErrorDialog() {
        try {
            runOnUiThread(new runnables.LongPressRunnable(10, this));
        } catch (Exception e) {
            Log.e("Bgchanger", UNEXPECTED_ERROR_MSG,  e);
        }
    }

    /**
     * Queries the content URI for the MediaStore DATA column and returns the first row's value. It
     * returns null when the query gives no cursor, when the cursor is empty, since getString then
     * throws and the catch runs, or when the column itself holds null.
     */
    public final String getRealPathFromUri(Uri contentUri) {
        String path = null;
        try {
            String[] proj = {MediaStore.Images.Media.DATA};
            Cursor cursor = getContentResolver().query(contentUri, proj, null, null, null);
            if (cursor != null) {
                int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                cursor.moveToFirst();
                path = cursor.getString(column_index);
                cursor.close();
            }
        } catch (Exception e) {
            Log.e("Bgchanger", UNEXPECTED_ERROR_MSG,  e);
        }
        return path;
    }

    /**
     * Rebuilds stickerNames and stickerPaths from framesFolderPath: each file adds its name up to
     * the first dot and its absolute path, so sun.png gives sun and a.b.png gives a. A file name
     * without a dot makes substring throw, ending the scan with the entries added so far;
     * listFiles gives no set order.
     */
    public final void loadStickerFiles() {
        try {
            stickerNames = new ArrayList<>();
            stickerPaths = new ArrayList<>();
            File directory = new File(framesFolderPath);
            if (directory.isDirectory()) {
                File[] files = directory.listFiles();
                if (files != null) {
                    for (File file : files) {
                        String name = file.getName();
                        int indx = name.indexOf(".");
                        String filename = name.substring(0, indx);
                        stickerNames.add(filename);
                        stickerPaths.add(file.getAbsolutePath());
                    }
                }
            }
        } catch (Exception e) {
            Log.e("Bgchanger", UNEXPECTED_ERROR_MSG,  e);
        }
    }

}
