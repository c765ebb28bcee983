/*
 * Builds one horizontally scrolling tab of background templates for a category, and sends the
 * user's picks to image sources or to the main editor. onCreateView reads the tab's arguments and
 * resolves the category name from the custom or the web tab list. It then prepares a per-category
 * folder and a camera temp file, and picks an adapter mode from the loaded-data flag, the network
 * state and the Downloads case. loadTemplates fills templateItems from a cached JSON file, while
 * downloadFile, openSource and handleSourceChoice start downloads, search screens, the gallery or
 * the camera, with results coming back through numbered ResultCallbackListener codes. Camera
 * actions rely on onCreateView having set cameraFile first.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import callbacks.DownloadCallback;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import databinding.StickerBinding;
import config.AppFlags;
import app.gallery2.EventBusRegistry;
import com.bumptech.glide.request.RequestOptions;
import util.UrlUtils;
import models.BackgroundItem;
import models.CustomTemplate;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.customgallery.PhotoSelectionActivity;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.google_search.SearchActivity;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.google_search.pexels.Pexels_search_activity;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.google_search.pixabay.Pixabay_search_activity;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.google_search.unsplash.Unsplash_search_activity;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.subscription2.PremiumPageActivity;
import com.bumptech.glide.Glide;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Most state is held in public fields, and this fragment is passed into its adapters, download
 * callback, result listeners and image target, so those classes can read or change that state
 * directly.
 */
public class TemplateCategory extends Fragment {
    /**
     * Bundle key for this tab's index into webTabs or customTabs; it defaults to 0 when absent.
     */
    private static final String ARG_POSITION = "position";
    public int position;
    public ArrayList webTabs;
    public ArrayList customTabs;
    public JSONObject jsonData;
    /**
     * Stays null until loadTemplates parses the category array; onCreateView installs the mode-2
     * adapter only when this is non-null.
     */
    public ArrayList templateItems;
    public CategoryItem item;
    /**
     * The category name plus the " Templetes" suffix. It serves both as the JSON key that
     * loadTemplates looks up and as the name of this tab's subfolder.
     */
    public String folderName;
    public String categoryName;
    public String eraPath;
    /**
     * A null value or "aws" selects the first base URL in loadTemplates; any other value selects
     * the second one.
     */
    public String dataFrom;
    public boolean isDataLoaded;
    public String folderPath;
    /**
     * Names of the entries directly inside folderPath, rebuilt from scratch on each loadFileNames
     * call.
     */
    public ArrayList fileNames;
    public String extraName;
    public Context context;
    /**
     * Holds the cameratemp directory for a moment and is then reassigned to temp_photo.jpg inside
     * it; the camera writes to that file and processCameraImage overwrites it.
     */
    public File cameraFile;
    public StickerBinding binding;
    public DisplayMetrics displayMetrics;
    /**
     * Created during field initialisation, so it is ready before any launch. Each launch pairs an
     * intent with a listener code: 0 camera after a permission grant, 1 Pexels, 2 Pixabay, 3
     * Unsplash, 4 search, 5 gallery, 6 camera.
     */
    public final EventBusRegistry launcher = EventBusRegistry.register(this);
    public static Bitmap primaryBitmap;
    public static Bitmap secondaryBitmap;

    public TemplateCategory() {
    }

    /**
     * Starts from a fresh list, so repeated calls never collect duplicates. If folderPath is not a
     * directory or cannot be listed, the list stays empty, and a null folderPath throws inside the
     * try and is caught with the same result. The order of names follows listFiles, which sets no
     * order.
     */
    public final void loadFileNames() {
        try {
            this.fileNames = new ArrayList<>();
            File file = new File(this.folderPath);
            if (file.isDirectory()) {
                File[] fileArrayList = file.listFiles();
                if (fileArrayList != null) {
                    for (File child : fileArrayList) {
                        String fileName = child.getName();
                        this.fileNames.add(fileName);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // onCreateView and the static helpers all use this stored context, so they depend on the
        // fragment having been attached.
        this.context = context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView recyclerView;
        File[] backFiles;
        // Names the subfolder under ImageDownloads that is checked for downloaded frames, both
        // here and in the Downloads branch.
        String type = "frames";
        String str2 = " Templetes";
        try {
            // The binding's root is returned at the end, and its recyclerView is looked up again
            // later by resetSelection.
            this.binding = StickerBinding.inflate(inflater, container);
            this.displayMetrics = getResources().getDisplayMetrics();
            recyclerView = (RecyclerView) this.binding.recyclerView;
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            Bundle arguments = getArguments();
            // Without arguments, position keeps its default, both lists stay null and isDataLoaded
            // stays false, so the name lookup below goes down the web-list path.
            if (arguments != null) {
                this.position = arguments.getInt(ARG_POSITION, 0);
                this.webTabs = arguments.getParcelableArrayList("tabNamesWeb");
                this.customTabs = arguments.getParcelableArrayList("tabNamesCustom");
                this.eraPath = arguments.getString("erapath");
                this.dataFrom = arguments.getString("datafrom");
                this.isDataLoaded = arguments.getBoolean("isDataLoaded");
            }
            System.out.println("workingggggg tabposition " + this.eraPath);
            // backFiles is null when the folder is missing, and a null or empty array sends the
            // name lookup to the web list.
            backFiles = new File(this.context.getFilesDir().getPath() + File.separator + "Nature Bg Changer" + File.separator + "ImageDownloads" + File.separator + type).listFiles();
        } catch (Exception e3) {
            // A failure while inflating or reading arguments leaves the fragment with no view.
            return null;
        }
        // Custom tab names are used only when data is loaded, the network is up and downloaded frames exist
        try {
            if (this.isDataLoaded) {
                if (NetUtils.isNetworkAvailable(this.context)) {
                    if (backFiles != null && backFiles.length > 0) {
                        System.out.println(this.categoryName + " dataaaa11 " + this.folderName);
                        // customTabs holds CustomTemplate entries and webTabs holds BackgroundItem
                        // entries. The cast has to match the list, and position must be a valid
                        // index in whichever list is chosen.
                        this.folderName = ((CustomTemplate) this.customTabs.get(this.position)).name + str2;
                        this.categoryName = ((CustomTemplate) this.customTabs.get(this.position)).name;
                    } else {
                        System.out.println(this.categoryName + " dataaaa22 " + this.folderName);
                        this.folderName = ((BackgroundItem) this.webTabs.get(this.position)).name + str2;
                        this.categoryName = ((BackgroundItem) this.webTabs.get(this.position)).name;
                    }
                } else {
                    System.out.println(this.categoryName + " dataaaa33 " + this.folderName);
                    this.folderName = ((BackgroundItem) this.webTabs.get(this.position)).name + str2;
                    this.categoryName = ((BackgroundItem) this.webTabs.get(this.position)).name;
                }
            } else {
                System.out.println(this.categoryName + " dataaaa44 " + this.folderName);
                this.folderName = ((BackgroundItem) this.webTabs.get(this.position)).name + str2;
                this.categoryName = ((BackgroundItem) this.webTabs.get(this.position)).name;
            }
        } catch (Exception e2) {
            // On failure, such as a null list, an index out of range or a failed cast, folderName
            // and categoryName keep their earlier values, which are null on first creation.
            System.out.println(this.categoryName + " dataaaa " + this.folderName);
        }
        try {
            // For example, a category named Nature gives the files directory followed by Nature Bg
            // Changer/Nature Templetes.
            this.folderPath = this.context.getFilesDir().getPath() + File.separator + "Nature Bg Changer" + File.separator + this.folderName;
            File file = new File(this.folderPath);
            if (!file.exists()) {
                file.mkdirs();
            }
            // Must run after folderPath is assigned on the line above, because loadFileNames lists
            // that path.
            loadFileNames();
            // The directory is created before cameraFile is reassigned to the photo inside it, so
            // the parent exists when the camera or processCameraImage writes the file.
            this.cameraFile = new File(this.context.getFilesDir().getAbsolutePath() + File.separator + "cameratemp");
            if (!this.cameraFile.exists()) {
                this.cameraFile.mkdirs();
            }
            this.cameraFile = new File(this.context.getFilesDir().getAbsolutePath() + File.separator + "cameratemp", "temp_photo.jpg");
            try {
                // This adapter is provisional: the Downloads branch or the mode checks further
                // down may replace it.
                if (this.isDataLoaded) {
                    loadTemplates(recyclerView, this.folderName);
                } else {
                    recyclerView.setAdapter(new TemplateListAdapter(this, FrameListFragment.cachedCount, 1));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // For the Downloads tab, the downloaded frame files are sorted with
            // FileSortComparator(0) and their absolute paths are collected. TemplateCardSource is
            // installed only while the network is up; offline, the adapter from the earlier step
            // stays.
            if (this.categoryName.equals("Downloads")) {
                File downloadsDir = new File(this.context.getFilesDir().getPath() + File.separator + "Nature Bg Changer" + File.separator + "ImageDownloads" + File.separator + type);
                ArrayList downloadList = new ArrayList();
                if (downloadsDir.isDirectory()) {
                    File[] listFiles = downloadsDir.listFiles();
                    if (listFiles != null) {
                        Arrays.sort(listFiles, new FileSortComparator(0));
                    }
                    if (listFiles != null) {
                        int length = listFiles.length;
                        int index = 0;
                        while (index < length) {
                            downloadList.add(listFiles[index].getAbsolutePath());
                            if (NetUtils.isNetworkAvailable(this.context)) {
                                recyclerView.setAdapter(new TemplateCardSource(this, downloadList, FrameListFragment.cachedCount));
                            }
                            index++;
                        }
                    }
                }
            } else if (this.isDataLoaded) {
                if (NetUtils.isNetworkAvailable(this.context)) {
                    if (this.templateItems != null) {
                        recyclerView.setAdapter(new TemplateListAdapter(this, FrameListFragment.cachedCount, 2));
                    }
                } else {
                    recyclerView.setAdapter(new TemplateListAdapter(this, FrameListFragment.cachedCount, 0));
                }
            } else {
                recyclerView.setAdapter(new TemplateListAdapter(this, FrameListFragment.cachedCount, 1));
            }
            // The list items enter with the anim_right layout animation.
            recyclerView.setLayoutAnimation(AnimationUtils.loadLayoutAnimation(this.context, (int) R.anim.anim_right));
            return (LinearLayout) this.binding.root;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Reads the cached JSON file line by line, keeping the newlines, parses it into jsonData and
     * builds one CategoryItem for each entry in the array stored under the category key. Each
     * entry must contain id, type, zipname, thumb, pro and url. A missing key raises
     * JSONException, which keeps the items read so far and still installs the mode-0 adapter.
     */
    public final void loadTemplates(RecyclerView recyclerView, String category) {
        try {
            // The JSON cache is read from Jsondatanaturev3.txt inside the AppDreamsFestival folder
            // of the app's files directory.
            File file = new File(getActivity().getFilesDir().getAbsolutePath() + File.separator + "AppDreamsFestival" + File.separator + "Jsondatanaturev3.txt");
            StringBuilder stringBuilder = new StringBuilder();
            try {
                BufferedReader bufferedReader = new BufferedReader(new FileReader(file));
                while (true) {
                    String readLine = bufferedReader.readLine();
                    if (readLine != null) {
                        stringBuilder.append(readLine);
                        stringBuilder.append('\n');
                    } else {
                        bufferedReader.close();
                        break;
                    }
                }
            } catch (IOException e) {
                // A missing or unreadable file leaves the builder empty, so the parse below fails
                // and jsonData keeps its earlier value.
                e.printStackTrace();
            }
            String jsonString = stringBuilder.toString();
            try {
                this.jsonData = new JSONObject(jsonString);
            } catch (JSONException e2) {
                e2.printStackTrace();
            }
            try {
                // If jsonData is still null, this throws NullPointerException rather than
                // JSONException. The outer catch handles it, no adapter is set here, and
                // onCreateView's later choice applies.
                JSONArray jsonArray = this.jsonData.getJSONArray(category);
                this.templateItems = new ArrayList<>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    // The value is discarded, but reading it still requires every entry to have an
                    // id key.
                    jsonObject.getString("id");
                    String itemType = jsonObject.getString("type");
                    String zipName = jsonObject.getString("zipname");
                    String thumb = jsonObject.getString("thumb");
                    boolean isPro = jsonObject.getBoolean("pro");
                    String url = jsonObject.getString("url");
                    CategoryItem categoryItem = new CategoryItem();
                    categoryItem.type = itemType;
                    categoryItem.zipName = zipName;
                    categoryItem.isPro = isPro;
                    System.out.println("dataaaafrom " + this.dataFrom);
                    try {
                        // The thumbnail and the download URL are both the chosen base plus the
                        // entry's value, so a thumb of a.png becomes that base followed by a.png.
                        String source = this.dataFrom;
                        if (source == null) {
                            System.out.println("dataaaafrom1111 " + this.dataFrom);
                            categoryItem.thumbUrl = "https://bg-templates.example/Categories/" + thumb;
                            categoryItem.url = "https://bg-templates.example/Categories/" + url;
                        } else if (source.equals("aws")) {
                            System.out.println("dataaaafrom11 " + this.dataFrom);
                            categoryItem.thumbUrl = "https://bg-templates.example/Categories/" + thumb;
                            categoryItem.url = "https://bg-templates.example/Categories/" + url;
                        } else {
                            System.out.println("dataaaafrom22 " + this.dataFrom);
                            categoryItem.thumbUrl = "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Categories%2F" + thumb;
                            categoryItem.url = "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/Categories%2F" + url;
                        }
                    } catch (Exception e3) {
                    }
                    this.templateItems.add(categoryItem);
                }
                recyclerView.setAdapter(new TemplateListAdapter(this, FrameListFragment.cachedCount, 0));
                return;
            } catch (JSONException e4) {
                e4.printStackTrace();
                recyclerView.setAdapter(new TemplateListAdapter(this, FrameListFragment.cachedCount, 0));
                return;
            }
        } catch (OutOfMemoryError | Exception e5) {
            e5.printStackTrace();
        }
    }

    /**
     * Shows the AdRequestParams object with the downloading message, then downloads url into
     * folderPath under zipName plus .zip. DownloadCallback receives the fragment, zipName, that
     * object and code 3. folderPath must already have been set by onCreateView.
     */
    public static void downloadFile(TemplateCategory categoryFragment, String zipName, String url) {
        AdRequestParams params = new AdRequestParams(categoryFragment.context);
        params.show();
        params.setMessage(categoryFragment.getResources().getString(R.string.downloading_please_wait));
        new FileDownloadTask(categoryFragment.folderPath, UrlUtils.concat(zipName, ".zip"), new DownloadCallback(categoryFragment, zipName, params, 3)).execute(new String[]{url});
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 121 is the request code used by requestCameraPermission, and the permissions and
        // grantResults arrays line up index by index.
        if (requestCode == 121) {
            try {
                for (int index = 0; index < permissions.length; index++) {
                    String permission = permissions[index];
                    int result = grantResults[index];
                    if (permission.equals("android.permission.CAMERA")) {
                        // A result of 0 is PackageManager.PERMISSION_GRANTED, so the camera opens
                        // only for a granted CAMERA entry.
                        if (result == 0) {
                            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                            // The authority, the package name plus .provider, must match a
                            // FileProvider declared for the app, or getUriForFile throws and the
                            // exception is caught below.
                            intent.putExtra("output", FileProvider.getUriForFile(this.context, this.context.getPackageName() + ".provider", this.cameraFile));
                            intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
                            // Grants read access to the content URI, so the camera app can use the
                            // FileProvider URI for cameraFile.
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            this.launcher.launch(intent, new ResultCallbackListener(this, 0));
                        }
                    }
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }

    /**
     * Decodes a captured photo at reduced size, applies its EXIF rotation, and writes the result
     * back over cameraFile as PNG. It then reloads that file through Glide, capped at 1000x1000,
     * into TemplateImageTarget.
     */
    public final void processCameraImage(String imagePath) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(imagePath, options);
            int width = options.outWidth;
            int height = options.outHeight;
            options.inJustDecodeBounds = false;
            // Downscale so that the longer side ends up at about 1000 px or less
            if (Math.max(width, height) > 1000) {
                // Worked example: a longer side of 4000 gives 4, and 4000/4 = 1000 is not above
                // 1000, so it stays 4. A side of 3500 gives 3, and 3500/3 = 1166 is above 1000, so
                // it becomes 4.
                options.inSampleSize = Math.max(width, height) / 1000;
                if (Math.max(width, height) / options.inSampleSize > 1000) {
                    options.inSampleSize++;
                }
            } else {
                options.inSampleSize = 1;
            }

            Bitmap bitmap = BitmapFactory.decodeFile(imagePath, options);
            Bitmap rotatedBitmap = null;
            try {
                ExifInterface exif = new ExifInterface(imagePath);
                int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                        ExifInterface.ORIENTATION_NORMAL);
                int rotationAngle = 0;
                // Only the three plain rotations are mapped; normal, flipped, transposed or
                // missing orientations leave the angle at 0.
                if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                    rotationAngle = 90;
                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                    rotationAngle = 180;
                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                    rotationAngle = 270;
                }
                // Rotate the bitmap based on orientation information
                Matrix matrix = new Matrix();
                matrix.postRotate(rotationAngle);
                // If decoding returned null or the EXIF read failed, this step is skipped,
                // rotatedBitmap stays null and nothing is compressed below.
                rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            } catch (Exception e) {
                e.printStackTrace();
            }

            FileOutputStream fileOutputStream = null;
            try {
                fileOutputStream = new FileOutputStream(this.cameraFile);
                if (rotatedBitmap != null) {
                    // PNG is lossless, so Android ignores the quality value of 90.
                    rotatedBitmap.compress(Bitmap.CompressFormat.PNG, 90, fileOutputStream);
                }
                fileOutputStream.flush();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (fileOutputStream != null) {
                    try {
                        fileOutputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            // Both caches are bypassed because every capture is saved to the same path, and a
            // cached entry would return an earlier photo.
            com.bumptech.glide.RequestBuilder requestBuilder = Glide.with(this.context).asBitmap().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                    .load(this.cameraFile.getAbsolutePath())
                    .apply(new RequestOptions().override(1000, 1000));
            requestBuilder.into(new TemplateImageTarget(this, 0));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * i selects the source: 0 Pixabay, which is also passed eraPath, 1 Pexels, 2 Unsplash, and 3
     * the search screen, which needs the purchase flag and otherwise opens the premium page
     * without a result. Any other value does nothing. Every source needs the network, and without
     * it a toast is shown.
     */
    public static void openSource(TemplateCategory categoryFragment, int i) {
        try {
            if (i == 1) {
                if (NetUtils.isNetworkAvailable(categoryFragment.context)) {
                    categoryFragment.launcher.launch(new Intent(categoryFragment.context, Pexels_search_activity.class), new ResultCallbackListener(categoryFragment, 1));
                } else {
                    categoryFragment.showToast(categoryFragment.getResources().getString(R.string.no_internet_connection));
                }
            } else if (i == 0) {
                if (NetUtils.isNetworkAvailable(categoryFragment.context)) {
                    Intent intent = new Intent(categoryFragment.context, Pixabay_search_activity.class);
                    intent.putExtra("erapath", categoryFragment.eraPath);
                    categoryFragment.launcher.launch(intent, new ResultCallbackListener(categoryFragment, 2));
                } else {
                    categoryFragment.showToast(categoryFragment.getResources().getString(R.string.no_internet_connection));
                }
            } else if (i == 2) {
                if (NetUtils.isNetworkAvailable(categoryFragment.context)) {
                    categoryFragment.launcher.launch(new Intent(categoryFragment.context, Unsplash_search_activity.class), new ResultCallbackListener(categoryFragment, 3));
                } else {
                    categoryFragment.showToast(categoryFragment.getResources().getString(R.string.no_internet_connection));
                }
            } else if (i == 3) {
                if (NetUtils.isNetworkAvailable(categoryFragment.context)) {
                    if (AppFlags.isPurchased) {
                        categoryFragment.launcher.launch(new Intent(categoryFragment.context, SearchActivity.class), new ResultCallbackListener(categoryFragment, 4));
                    } else {
                        try {
                            categoryFragment.startActivity(new Intent(categoryFragment.getContext(), PremiumPageActivity.class));
                        } catch (Exception e2) {
                        }
                    }
                } else {
                    categoryFragment.showToast(categoryFragment.getResources().getString(R.string.no_internet_connection));
                }
            }
        } catch (Exception e3) {
            e3.printStackTrace();
        }
    }

    public final void requestCameraPermission() {
        // A value of 0 means granted; when the permission is already held, this method does
        // nothing.
        if (ContextCompat.checkSelfPermission(this.context, "android.permission.CAMERA") != 0) {
            try {
                // When the system reports that a rationale should be shown, this path opens the
                // app's settings page with a hint toast instead of asking again. Otherwise it asks
                // directly, and the answer reaches onRequestPermissionsResult under code 121.
                if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), "android.permission.CAMERA")) {
                    Intent intent = new Intent();
                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.addCategory("android.intent.category.DEFAULT");
                    intent.setData(Uri.parse("package:" + this.context.getPackageName()));
                    // The settings screen opens outside this task and is not kept in history or
                    // recents.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                    startActivity(intent);
                    showToast(getResources().getString(R.string.clickallowperm));
                } else {
                    requestPermissions(new String[]{"android.permission.CAMERA"}, 121);
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }

    /**
     * Redraws this tab's list so that its cells follow the selection about to be made.
     */
    public final void resetSelection() {
        RecyclerView.Adapter adapter = ((RecyclerView) this.binding.recyclerView).getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public final void showToast(String message) {
        // Inflates the custom toast layout and needs the fragment attached to an activity, because
        // getActivity() is used for the parent lookup.
        View inflate = getLayoutInflater().inflate(R.layout.cust_toast, (ViewGroup) getActivity().findViewById(R.id.toast_layout_root));
        TextView textView = (TextView) inflate.findViewById(R.id.text);
        textView.setText(message);
        Toast toast = new Toast(getContext());
        // 80 is Gravity.BOTTOM, and the toast is raised 200 px from the bottom edge.
        toast.setGravity(80, 0, 200);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(inflate);
        toast.show();
    }

    /**
     * i == 0 opens the gallery with code 5. i == 1 opens the camera with code 6, or first requests
     * the permission, after which onRequestPermissionsResult opens it with code 0. Any other i is
     * an index into NetUtils' background and foreground resource arrays for the category, and
     * those images are shown in MainActivity.
     */
    public static void handleSourceChoice(TemplateCategory categoryFragment, String category, int i) {
        if (i == 0) {
            try {
                // The flag is set before each external screen is launched; its effect is defined
                // in AppOpenAdManager.
                AppOpenAdManager.isAdShowing = true;
                Intent intent = new Intent(categoryFragment.context, PhotoSelectionActivity.class);
                intent.putExtra("isfrom", "bgchange");
                intent.putExtra("openfrom", "editorpage");
                categoryFragment.launcher.launch(intent, new ResultCallbackListener(categoryFragment, 5));
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        } else if (i == 1) {
            try {
                AppOpenAdManager.isAdShowing = true;
                if (ContextCompat.checkSelfPermission(categoryFragment.context, "android.permission.CAMERA") != 0) {
                    categoryFragment.requestCameraPermission();
                    return;
                }
                Intent intent2 = new Intent("android.media.action.IMAGE_CAPTURE");
                intent2.putExtra("output", FileProvider.getUriForFile(categoryFragment.context, categoryFragment.context.getPackageName() + ".provider", categoryFragment.cameraFile));
                intent2.putExtra("android.intent.extras.CAMERA_FACING", 1);
                intent2.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                categoryFragment.launcher.launch(intent2, new ResultCallbackListener(categoryFragment, 6));
            } catch (Exception e3) {
                e3.printStackTrace();
            }
        } else {
            try {
                // Measured height goes into displayWidth and width into displayHeight, and
                // fitImageSize then receives them in reverse order. A 1080x1600 container
                // therefore passes 1080 and 1600, the measured width and height.
                MainActivity.displayWidth = MainActivity.canvasContainer.getMeasuredHeight();
                MainActivity.displayHeight = MainActivity.canvasContainer.getMeasuredWidth();
                // The background resource is decoded once for its width, once for its height and
                // once more to display it.
                MainActivity.fitImageSize(MainActivity.displayHeight, MainActivity.displayWidth, BitmapFactory.decodeResource(categoryFragment.getResources(), NetUtils.getBackgroundsForCategory(category)[i]).getWidth(), BitmapFactory
                        .decodeResource(categoryFragment.getResources(), NetUtils.getBackgroundsForCategory(category)[i])
                        .getHeight());
                MainActivity.originalImageView.setImageBitmap(BitmapFactory.decodeResource(categoryFragment.getResources(), NetUtils.getBackgroundsForCategory(category)[i]));
                MainActivity.resultImageView.setImageBitmap(BitmapFactory.decodeResource(categoryFragment.getResources(), NetUtils.getForegroundsForCategory(category)[i]));
            } catch (OutOfMemoryError | Exception e5) {
                try {
                    e5.printStackTrace();
                    if (MainActivity.canvasContainer != null) {
                        MainActivity.displayWidth = MainActivity.canvasContainer.getMeasuredHeight();
                        MainActivity.displayHeight = MainActivity.canvasContainer.getMeasuredWidth();
                        BitmapFactory.Options bounds = new BitmapFactory.Options();
                        bounds.inJustDecodeBounds = true;
                        BitmapFactory.decodeResource(categoryFragment.getResources(), NetUtils.getBackgroundsForCategory(category)[i], bounds);
                        MainActivity.fitImageSize(MainActivity.displayHeight, MainActivity.displayWidth, bounds.outWidth, bounds.outHeight);
                    }
                    Glide.with(categoryFragment.context).load(NetUtils.getBackgroundsForCategory(category)[i]).into(MainActivity.originalImageView);
                    Glide.with(categoryFragment.context).load(NetUtils.getForegroundsForCategory(category)[i]).into(MainActivity.resultImageView);
                } catch (Exception e6) {
                    e6.printStackTrace();
                }
            }
        }
    }

    /**
     * Does the same work as the resource-index branch of handleSourceChoice as an instance method,
     * except that the first attempt skips sizing when canvasContainer is null.
     */
    public final void showPreview(int i, String category) {
        try {
            if (MainActivity.canvasContainer != null) {
                MainActivity.displayWidth = MainActivity.canvasContainer.getMeasuredHeight();
                MainActivity.displayHeight = MainActivity.canvasContainer.getMeasuredWidth();
                MainActivity.fitImageSize(MainActivity.displayHeight, MainActivity.displayWidth, BitmapFactory.decodeResource(getResources(), NetUtils.getBackgroundsForCategory(category)[i]).getWidth(),
                        BitmapFactory.decodeResource(getResources(), NetUtils.getBackgroundsForCategory(category)[i])
                                .getHeight());
            }
            MainActivity.originalImageView.setImageBitmap(BitmapFactory.decodeResource(getResources(), NetUtils.getBackgroundsForCategory(category)[i]));
            MainActivity.resultImageView.setImageBitmap(BitmapFactory.decodeResource(getResources(), NetUtils.getForegroundsForCategory(category)[i]));
        } catch (OutOfMemoryError | Exception e2) {
            e2.printStackTrace();
            try {
                if (MainActivity.canvasContainer != null) {
                    MainActivity.displayWidth = MainActivity.canvasContainer.getMeasuredHeight();
                    MainActivity.displayHeight = MainActivity.canvasContainer.getMeasuredWidth();
                    BitmapFactory.Options bounds = new BitmapFactory.Options();
                    bounds.inJustDecodeBounds = true;
                    BitmapFactory.decodeResource(getResources(), NetUtils.getBackgroundsForCategory(category)[i], bounds);
                    MainActivity.fitImageSize(MainActivity.displayHeight, MainActivity.displayWidth, bounds.outWidth, bounds.outHeight);
                }
                Glide.with(this.context).load(NetUtils.getBackgroundsForCategory(category)[i]).into(MainActivity.originalImageView);
                Glide.with(this.context).load(NetUtils.getForegroundsForCategory(category)[i]).into(MainActivity.resultImageView);
            } catch (Exception e5) {
                e5.printStackTrace();
            }
        }
    }
}
