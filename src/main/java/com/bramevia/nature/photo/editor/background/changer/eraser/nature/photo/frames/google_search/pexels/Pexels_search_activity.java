/*
 * Lets the user search Pexels for photos, shows the results in a two-column grid, and downloads a
 * tapped image into app storage. onCreate wires the views, shows a banner ad when allowed, and
 * fires a fixed starter search. Typed queries, the search key and the three trending hints can
 * each lead to getWallpapersByCategory. Both search methods refill the one URL list that the inner
 * adapter also holds, then notify it. Tapping a cell runs DownloadImage, which decodes the bitmap
 * off the main thread into the static myBitmap, saves it through saveDownloadedImage, then returns
 * RESULT_OK and finishes.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.google_search.pexels;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.NetUtils;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.MainActivity;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.MyApplication;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.R;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.google_search.ProgressBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import config.AppFlags;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Pexels_search_activity extends AppCompatActivity {


    /**
     * Name of the most recently saved file, set by saveDownloadedImage, for example
     * "Image-42.jpg".
     */
    String fname;
    /**
     * Directory for downloads. It is set in onCreate and set again on every grid tap.
     */
    private String storagepath;
    /**
     * Image URLs for the grid. The adapter keeps this same list, so searches clear and refill it
     * in place instead of replacing it.
     */
    private ArrayList<String> wallpaperArrayList;
    private RecyclerView wallpaperRV;
    private RelativeLayout loadingPB;
    private EditText searchEdt;
    private ImageView searchIV;
    private Pexel_images_adapter pexelimagesadapter;
    ImageButton header_back;
    ImageView header_info;
    private TextView noResults;
    MyApplication app = MyApplication.getInstance();
    RelativeLayout  ad_load;
    TextView hint1, hint2, hint3;
    /**
     * URL of the last tapped cell, written by the adapter's click listener.
     */
    String pos;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pexels_home_screen);

        // Every setup step runs inside this one try. An exception at any step silently skips the
        // rest, leaving the later listeners unset.
        try {
            wallpaperRV = findViewById(R.id.idRVWallpapers);
            searchEdt = findViewById(R.id.etQuery);
            searchIV = findViewById(R.id.btnSearch);
            loadingPB = findViewById(R.id.idPBLoading);
            noResults = findViewById(R.id.activity_main_no_results_text);
            header_back = findViewById(R.id.header_back);
            header_info = findViewById(R.id.header_info);
            ad_load = findViewById(R.id.ad_lay);

            // The banner loads only when the network is up, the application instance exists,
            // consent was given and nothing was purchased. Otherwise its container is hidden.
            if (NetUtils.isNetworkAvailable(this) && app != null && app.getConsentStatus() && !AppFlags.isPurchased) {
                loadbanner();
                ad_load.setVisibility(View.VISIBLE);
            } else {
                ad_load.setVisibility(View.GONE);
            }

            wallpaperArrayList = new ArrayList<>();
            // The path sits under getFilesDir, so downloads stay in app-private storage and need
            // no storage permission.
            storagepath = getFilesDir().getPath() + File.separator + "Nature Bg Changer" + File.separator + "ImageDownloads" + File.separator + "frames";
            new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);

            // The adapter gets the same list instance that the search callbacks fill later.
            pexelimagesadapter = new Pexel_images_adapter(wallpaperArrayList, this);
            int numberOfColumns = 2;
            RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(this, numberOfColumns);

            wallpaperRV.setLayoutManager(mLayoutManager);
            wallpaperRV.setAdapter(pexelimagesadapter);
            // Fills the grid from a fixed starter query before the user types anything.
            getWallpapers();


            // An empty query only shows a toast and sends no request. Otherwise the keyboard is
            // hidden, any earlier "no results" text is cleared, and the search runs.
            searchIV.setOnClickListener(v -> {
                String query = searchEdt.getText().toString();
                if (query.isEmpty()) {
                    toast(getResources().getString(R.string.plsenrsmtnhserch));
                } else {
                    hideSoftKeyboard(v);
                    noResults.setVisibility(View.GONE);
                    getWallpapersByCategory(query);

                }
            });

            // Handles the keyboard's search key the same way as the button. Returning true
            // consumes only the search action; other actions return false and fall through to
            // default handling.
            searchEdt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        String query = searchEdt.getText().toString();
                        if (query.isEmpty()) {
                            toast(getResources().getString(R.string.plsenrsmtnhserch));
                        } else {
                            hideSoftKeyboard(v);
                            noResults.setVisibility(View.GONE);
                            getWallpapersByCategory(query);
                        }
                        return true;
                    }
                    return false;
                }
            });

            hint1 = (TextView) findViewById(R.id.hint1);
            hint2 = (TextView) findViewById(R.id.hint2);
            hint3 = (TextView) findViewById(R.id.hint3);
            try {
                // Online, the hints show MainActivity's static trending titles. Offline, they fall
                // back to three fixed labels.
                if(isOnline()){
                    hint1.setText( MainActivity.trendingTitle1);
                    hint2.setText(MainActivity.trendingTitle2);
                    hint3.setText(MainActivity.trendingTitle3);
                } else {
                    hint1.setText("Hd");
                    hint2.setText("Wallpapers");
                    hint3.setText("Patterns");
                }
            }catch (Exception e){
                e.printStackTrace();
            }

            // A hint tap searches only when online and its trending title is non-null. Offline it
            // shows a toast, and a null title does nothing.
            hint1.setOnClickListener(v -> {
                if(isOnline()){
                    if(MainActivity.trendingTitle1 != null) {
                        hint1.setText(MainActivity.trendingTitle1);
                        searchEdt.setText(hint1.getText().toString()+" Backgrounds", TextView.BufferType.EDITABLE);
                        hideSoftKeyboard(v);
                        noResults.setVisibility(View.GONE);
                        getWallpapersByCategory(searchEdt.getText().toString()+" Backgrounds");
                    }
                } else {
                    toast(getResources().getString(R.string.no_internet_connection));
                }
            });

            hint2.setOnClickListener(v -> {
                if(isOnline()){
                    if(MainActivity.trendingTitle2 != null ) {
                        hint2.setText(MainActivity.trendingTitle2);
                        searchEdt.setText(hint2.getText().toString() +" Backgrounds", TextView.BufferType.EDITABLE);
                        hideSoftKeyboard(v);
                        noResults.setVisibility(View.GONE);
                        getWallpapersByCategory(searchEdt.getText().toString()+" Backgrounds");
                    }
                } else {
                    toast(getResources().getString(R.string.no_internet_connection));
                }
            });

            hint3.setOnClickListener(v -> {
                if(isOnline()){
                    if(MainActivity.trendingTitle3 != null) {
                        hint3.setText(MainActivity.trendingTitle3);
                        searchEdt.setText(hint3.getText().toString() +" Backgrounds", TextView.BufferType.EDITABLE);
                        hideSoftKeyboard(v);
                        noResults.setVisibility(View.GONE);
                        getWallpapersByCategory(searchEdt.getText().toString() +" Backgrounds");
                    }
                } else {
                    toast(getResources().getString(R.string.no_internet_connection));
                }
            });

            // Tapping a non-empty field clears it so a new query can be typed.
            searchEdt.setOnClickListener(v -> {
                if (!searchEdt.getText().toString().isEmpty()) {
                    searchEdt.setText("");
                }
            });

            // Clears the field on every focus change, both when focus is gained and when it is
            // lost.
            searchEdt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                        searchEdt.setText("");
                }
            });


            // Opens a centered, cancelable, untitled dialog with the image licensing text and
            // artwork. Its positive button cancels it.
            header_info.setOnClickListener(view -> {
                try {
                    final Dialog dialog = new Dialog(Pexels_search_activity.this, R.style.DialogSlideAnimationTopDown);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                    View layout = inflater.inflate(R.layout.custom_info, null);
                    dialog.setContentView(layout);
                    dialog.setCancelable(true);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.getWindow().setGravity(Gravity.CENTER);

                    TextView infoText = dialog.findViewById(R.id.info_text);
                    infoText.setText(getResources().getString(R.string.plslicenseimagesearch));
                    ImageView infoImage = dialog.findViewById(R.id.info_image);
                    infoImage.setImageResource(R.drawable.bg_pexels);
                    Button button = layout.findViewById(R.id.positive_button);
                    button.setOnClickListener(view1 -> {
                        dialog.cancel();
                    });
                    dialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });

            header_back.setOnClickListener(view -> {
                onBackPressed();
            });

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Static so a dialog's click listener can close it. The view argument is ignored.
     */
    public static void cancelDialog(Dialog dialog, View v) {
        dialog.cancel();
    }

    /**
     * Downloads the image at the URL pos and, once it is saved, ends this screen with RESULT_OK.
     * The emitter opens and decodes the stream on the io scheduler, and the observer runs on the
     * main thread. The progress dialog is shown in onSubscribe and dismissed in both onComplete
     * and onError. The method relies on progressDialog having been created by onBindViewHolder,
     * which runs before any cell can be tapped.
     */
    private void DownloadImage(String pos) {
        try {
            // Loads the bitmap in the background, then saves it on the main thread
            Observable.create(emitter -> {
                try {
                    input = new URL(pos).openStream();
                    myBitmap = BitmapFactory.decodeStream(input);
                } catch (Exception e) {
                    e.printStackTrace();
                    emitter.onError(e);
                    return;
                }
                // A null decode, such as bytes that are not an image, is reported as an error, so
                // onComplete never saves a null bitmap.
                if (myBitmap == null) {
                    emitter.onError(new IllegalStateException("Image could not be decoded"));
                    return;
                }
                // No onNext value is ever emitted. Success is signalled only by completion, and
                // the bitmap travels through the static myBitmap field.
                emitter.onComplete();
            })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Object>() {
                @Override
                public void onComplete() {
                    // saveDownloadedImage returns null on any write failure, and the screen then
                    // stays open with no message.
                    String savedPath = saveDownloadedImage(myBitmap);
                    progressDialog.dismissProgressDialog();
                    if (savedPath == null) {
                        return;
                    }
                    // The result intent carries no data; the caller receives only RESULT_OK.
                    Intent returnIntent = new Intent();
                    setResult(Activity.RESULT_OK,returnIntent);
                    finish();
                }

                @Override
                public void onError(Throwable e) {
                    // A failed download or decode closes the dialog without telling the user.
                    progressDialog.dismissProgressDialog();
                }

                @Override
                public void onSubscribe(Disposable d) {
                    // subscribe is called from the click listener, so onSubscribe runs on the main
                    // thread right away and the dialog appears before the download starts.
                    progressDialog.showProgressDialog();
                    progressDialog.setDialogText(getResources().getString(R.string.dwnldimage));
                }

                @Override
                public void onNext(Object s) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the starter grid with one GET for a fixed query: 50 results from page 1, keeping each
     * photo's "portrait" source URL. The list is cleared first, and the spinner is hidden on both
     * success and error.
     */
    private void getWallpapers() {
        wallpaperArrayList.clear();
        loadingPB.setVisibility(View.VISIBLE);
        String url = "https://api.pexels.com/v1/search?query=Nature Backgrounds&per_page=50&page=1";

        // 0 = GET
        JsonObjectRequest respReq = new JsonObjectRequest(0, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                loadingPB.setVisibility(View.GONE);
                try {
                    // Expects a top-level "photos" array whose items each hold a "src" object. A
                    // missing key throws JSONException, which ends the loop.
                    JSONArray resArray = response.getJSONArray("photos");
                    for (int i = 0; i < resArray.length(); i++) {
                        JSONObject resObject = resArray.getJSONObject(i);
                        JSONObject imgObj = resObject.getJSONObject("src");
                        String imgUrl = imgObj.getString("portrait");
                        wallpaperArrayList.add(imgUrl);
                    }
                    pexelimagesadapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loadingPB.setVisibility(View.GONE);
                toast(getResources().getString(R.string.faildgetdata));
            }
        }) {
            @Override
            public Map<String, String> getHeaders() {

                Map<String, String> headers = new HashMap<String, String>();
                headers.put("Authorization", "YOUR_PEXELS_API_KEY");
                return headers;
            }
        };
        // Queued on the request queue from AppFlags. Volley delivers callbacks on the main thread,
        // so they touch views directly.
        AppFlags.getRequestQueue(Pexels_search_activity.this).add(respReq);
    }

    /**
     * Runs a user search for up to 200 results from page 1, keeping each photo's "medium" URL. The
     * query is percent-encoded, so "Sunset Backgrounds" becomes "Sunset%20Backgrounds". When the
     * response holds zero photos, the no-results text is shown.
     */
    private void getWallpapersByCategory(String category) {
        wallpaperArrayList.clear();
        // Notifying right after clearing empties the grid at once, so old results vanish while the
        // new request loads.
        pexelimagesadapter.notifyDataSetChanged();
        loadingPB.setVisibility(View.VISIBLE);
        String url = "https://api.pexels.com/v1/search?query=" + Uri.encode(category) + "&per_page=200&page=1";
        // 0 = GET
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(0, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    loadingPB.setVisibility(View.GONE);
                    JSONArray resArray = response.getJSONArray("photos");
                    for (int i = 0; i < resArray.length(); i++) {
                        JSONObject resObject = resArray.getJSONObject(i);
                        JSONObject imgObj = resObject.getJSONObject("src");
                        String imgUrl = imgObj.getString("medium");
                        wallpaperArrayList.add(imgUrl);
                    }
                    pexelimagesadapter.notifyDataSetChanged();
                    if(wallpaperArrayList.isEmpty()) {
                        noResults.setVisibility(View.VISIBLE);
                    } else {
                        noResults.setVisibility(View.GONE);
                    }
                } catch (JSONException e) {
                    // The spinner is hidden here too, so a malformed response does not leave it
                    // spinning.
                    loadingPB.setVisibility(View.GONE);
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loadingPB.setVisibility(View.GONE);
                toast(getResources().getString(R.string.faildgetdata));
            }
        }) {
            @Override
            public Map<String, String> getHeaders() {
                // The Authorization value is read from MyApplication when Volley asks for headers
                // at send time, not when the request is built.
                MyApplication app = MyApplication.getInstance();

                Map<String, String> headers = new HashMap<String, String>();
                headers.put("Authorization", app.get_pexels_api_key());
                return headers;
            }
        };
        AppFlags.getRequestQueue(this).add(jsonObjectRequest);
    }

    /**
     * Last decoded download. It is written on the io thread by DownloadImage and read on the main
     * thread in onComplete. Being static, it outlives this activity instance.
     */
    public static Bitmap myBitmap;
    /**
     * Stream opened for the current download.
     */
    private InputStream input;

    /**
     * Created by the adapter on each bind. DownloadImage shows and dismisses whichever instance
     * was created last.
     */
    private ProgressBuilder progressDialog;

    /**
     * Writes the bitmap to storagepath under a random name, asks the media scanner to index it,
     * and returns the absolute path or null. The number runs from 0 to 9999, so 42 gives
     * "Image-42.jpg". An existing file with that name is deleted first, so a repeated number
     * replaces the older download. Returns null if compress reports failure or any I/O step
     * throws. The scan is requested only on success.
     */
    private String saveDownloadedImage(Bitmap image) {
        File file_back = new File(storagepath);
        // The mkdirs result is ignored. If the directory cannot be made, opening the stream throws
        // and null is returned.
        file_back.mkdirs();
        Random random = new Random();
        int num = random.nextInt(10000);
        this.fname = "Image-" + num + ".jpg";
        File file = new File(file_back, fname);
        if (file.exists())
            file.delete();
        try {
            FileOutputStream out = new FileOutputStream(file);
            boolean saved = image.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();
            if (!saved) {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        // Index 0 routes the scan-complete callback to onMediaScanned in this class.
        MediaScannerConnection.scanFile(getApplicationContext(), new String[]{file.toString()}, null, new ScanCompleteListener(0));
        return file.getAbsolutePath();
    }

    /**
     * Scan callback target for index 0. It receives the Uri reported by the scanner and the
     * scanned path, and does nothing with them.
     */
    public static void onMediaScanned(Uri uri, String scannedFilePath) {
    }

    /**
     * The search field's editor action in the form SearchEditorActionListener calls: the search
     * key runs the same search as the field's own listener.
     */
    public static boolean onSearchAction(Pexels_search_activity activity, TextView v, int actionId, KeyEvent event) {
        // Returns true for the search action even when the query is empty, so the keyboard does
        // not handle it further. Any other action returns false.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String query = activity.searchEdt.getText().toString();
            if (query.isEmpty()) {
                activity.toast(activity.getResources().getString(R.string.plsenrsmtnhserch));
            } else {
                activity.hideSoftKeyboard(v);
                activity.noResults.setVisibility(View.GONE);
                activity.getWallpapersByCategory(query);
            }
            return true;
        }
        return false;
    }


    /**
     * Binds each URL in the shared list to a grid cell loaded by Glide and turns a tap into a
     * download. As an inner class it reaches the activity's fields and writes pos, storagepath and
     * progressDialog.
     */
    public class Pexel_images_adapter extends RecyclerView.Adapter<Pexel_images_adapter.ViewHolder> {
        private Context context;
        private ArrayList<String> wallPaperList;

        /**
         * Keeps the list reference itself, so the activity's clear and add calls change what the
         * grid shows.
         */
        public Pexel_images_adapter(ArrayList<String> wallPaperList, Context context) {
            this.wallPaperList = wallPaperList;
            this.context = context;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.wallpaper_pexels_item, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

            try {
                // Shows the placeholder until Glide has the image. On a recycled view, loading
                // into it replaces the view's earlier Glide request.
                RequestBuilder glideRequest = Glide.with(context).load(wallPaperList.get(position)).placeholder(R.drawable.image_searh);
                glideRequest.into(holder.wallpaperIV);
                // Replaces the activity's progressDialog on every bind, so a live instance exists
                // whenever a tap arrives.
                progressDialog = new ProgressBuilder(context);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Reads the position at tap time, since items may have shifted since this
                        // holder was bound.
                        pos = wallPaperList.get(holder.getAdapterPosition());
                        // Recomputes the path and creates the directory before downloading, so the
                        // save step finds it in place.
                        storagepath = getFilesDir().getPath() + File.separator + "Nature Bg Changer" + File.separator + "ImageDownloads" + File.separator + "frames";
                        File file1 = new File(storagepath);
                        if(!file1.exists()) {
                            file1.mkdirs();
                        }
                        DownloadImage(wallPaperList.get(holder.getAdapterPosition()));
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            // Sized by the shared list, which is zero until a response arrives.
            return wallPaperList.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private ImageView wallpaperIV;
            private CardView imageCV;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                wallpaperIV = itemView.findViewById(R.id.idIVWallpaper);
                imageCV = itemView.findViewById(R.id.idCVWallpaper);
            }
        }
    }

    /**
     * Hides the soft keyboard for the window that holds the given view.
     */
    public void hideSoftKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Checks only the active network. Returns true when it is connected or connecting, and false
     * when there is no active network.
     */
    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }

    /**
     * Builds an anchored adaptive banner as wide as the screen in dp: pixel width divided by
     * density, truncated. For example, 1080 / 2.75 = 392.7 gives 392. Errors are printed and the
     * banner stays unloaded.
     */
    public void loadbanner() {
        FrameLayout add_bannerlayout;
        AdView admob_bannerAdView;
        try {
            add_bannerlayout = (FrameLayout) findViewById(R.id.add_bannerlayout);
            admob_bannerAdView = new AdView(this);
            admob_bannerAdView.setAdUnitId(getString(R.string.admob_banner_id));
            add_bannerlayout.addView(admob_bannerAdView);
            AdRequest.Builder builder = new AdRequest.Builder();
            AdRequest adRequest = builder.build();
            Display display = getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);
            float widthPixels = outMetrics.widthPixels;
            float density = outMetrics.density;
            int adWidth = (int) (widthPixels / density);
            AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
            admob_bannerAdView.setAdSize(adSize);
            admob_bannerAdView.loadAd(adRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows msg in the custom toast layout for the long duration, at the bottom raised 200 px.
     * Failures are swallowed, so a toast never crashes its caller.
     */
    public void toast(String msg) {
        try {
            LayoutInflater layoutInflater = getLayoutInflater();
            View layout = layoutInflater.inflate(R.layout.cust_toast, (ViewGroup) findViewById(R.id.toast_layout_root));
            TextView text = (TextView) layout.findViewById(R.id.text);
            text.setText(msg);
            Toast toast = new Toast(getApplicationContext());
            toast.setGravity(Gravity.BOTTOM, 0, 200);
            toast.setDuration(Toast.LENGTH_LONG);
            toast.setView(layout);
            toast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
