/*
 * Shows a two-column grid of Unsplash search results, starting with a fixed query, and downloads
 * one chosen image into app storage before finishing with RESULT_OK. Page 1 comes from
 * fetchSearchResults on an RxJava io thread or from FirstPageTask. Both store the response in json
 * and total_pages, and show_images then parses json into images and builds a fresh Adapter. While
 * binding, the adapter raises count and starts a more-pages load five rows before the end, and
 * get_more_data appends the parsed page to images on the main thread. The fields json, count,
 * total_pages, query and images are shared by all these paths, so query and count must be set
 * before later pages are fetched.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.google_search.unsplash;

import app.sync.ActivityResultCallback;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.MainActivity;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.MyApplication;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.R;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.DialogClickListener;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.BackgroundClickListener;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.google_search.ProgressBuilder;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.NetUtils;
import com.bumptech.glide.Glide;

import io.reactivex.schedulers.Schedulers;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import base.AppBaseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

import config.AppFlags;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The static on...Click and run...Task methods near the end take the activity, or a dialog, as a
 * parameter and forward to private handlers or workers on that instance.
 */
public class Unsplash_search_activity extends AppBaseActivity{

    EditText etQuery;
    RecyclerView recyclerView;
    /**
     * Rows are HashMaps from Parserjson. The adapter reads the keys "url" and "username".
     * Each new search and show_images replace this reference, so any older adapter keeps the list
     * it was given.
     */
    public ArrayList<HashMap> images = new ArrayList<>();
    /**
     * Holds the most recent response. fetchSearchResults and get_more_data write it from their
     * calling threads, and FirstPageTask writes it on the main thread. show_images parses whatever
     * it holds at that moment.
     */
    private JSONObject json;
    ImageView btnSearch,header_info;
    TextView hint1,hint2,hint3;
    /**
     * query is the search text for every later page. fname holds the file name of the most recent
     * save.
     */
    String query, fname;
    /**
     * Stream opened by the most recent downloadBitmap call.
     */
    private InputStream input ;
    /**
     * Current grid adapter, replaced by show_images. get_more_data notifies it only when it is
     * non-null.
     */
    Adapter adapter;
    /**
     * Page number of the most recent or next request, starting at 1. Each search resets it to 1,
     * and onBindViewHolder raises it before each further page load.
     */
    int count = 1;
    /**
     * Set from the "total_pages" field of the first page's response. get_more_data stops once
     * count passes this value.
     */
    int total_pages;
    /**
     * Folder for saved images under the app's private files directory. onCreate sets it, and
     * handleItemClick sets it again before each download.
     */
    private String storagepath;
    /**
     * Dialog for downloads. onBindViewHolder builds a new one on every bind, so DownloadImage
     * shows and dismisses whichever builder was created last.
     */
    private ProgressBuilder progressDialog;
    private RelativeLayout ad_load;
    /**
     * Dialog for page loads, shared by the first-page and more-pages streams.
     */
    private ProgressBuilder progressDialog1;
    /**
     * Static, so it outlives the activity. downloadBitmap writes it from the stream's thread, and
     * DownloadImage's onComplete reads it on the main thread.
     */
    public static Bitmap myBitmap;
    ImageButton header_back;
    /**
     * Application instance read when the activity is constructed. onCreate uses a local variable
     * of the same name instead.
     */
    MyApplication app= MyApplication.getInstance();


    /**
     * All setup runs in one try block, so an exception at any step skips every later step,
     * including the listeners registered after it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.unsplash_search);

            // Same path that handleItemClick builds, so downloads and saves share one folder.
            storagepath = getFilesDir().getPath() + File.separator + "Nature Bg Changer" + File.separator + "ImageDownloads" + File.separator + "frames";
            progressDialog1 = new ProgressBuilder(this);
            etQuery = findViewById(R.id.etQuery);
            btnSearch = findViewById(R.id.btnSearch);
            header_info=findViewById(R.id.header_info);
            header_back=findViewById(R.id.header_back);

            MyApplication app = MyApplication.getInstance();
            // The first grid is filled at once with this fixed query, before the user types
            // anything; later pages use it too.
            query = "Nature Backgrounds";
            getimagefromnet("Nature Backgrounds");


            ad_load = findViewById(R.id.ad_lay);
            // The banner loads only when there is a network, the consent status is true and
            // AppFlags.isPurchased is false. Every other case hides the ad container.
            if (NetUtils.isNetworkAvailable(this)) {
                if (app != null && app.getConsentStatus()) {
                    if (!AppFlags.isPurchased) {
                        loadbanner();
                        ad_load.setVisibility(View.VISIBLE);
                    } else {
                        ad_load.setVisibility(View.GONE);
                    }
                } else {
                    ad_load.setVisibility(View.GONE);
                }
            } else {
                ad_load.setVisibility(View.GONE);
            }

            btnSearch.setOnClickListener(new SearchClickListener(this,app,0));

            etQuery.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Only the keyboard's search action is consumed with true. Other actions
                    // return false, so their default handling still runs.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        hideSoftKeyboard(v);
                        try {
                            query=etQuery.getText().toString();
                            count=1;
                            images = new ArrayList<>();
                            // count was just set to 1, so this URL asks for page 1. The query is
                            // encoded as UTF-8 form data, so "Nature Backgrounds" is sent as
                            // "Nature+Backgrounds".
                            String url="https://api.unsplash.com/search/photos?page="+count+"&client_id="+app.get_unsplash_access_key()+"&query=";
                            // The first page is fetched off the main thread by FirstPageTask.
                            new FirstPageTask().execute(url+URLEncoder.encode(query,"UTF-8"));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return true;
                    }
                    return false;
                }
            });

            hint1 = findViewById(R.id.hint1);
            hint2 = findViewById(R.id.hint2);
            hint3 = findViewById(R.id.hint3);

            etQuery.setOnClickListener(new NavClickListener(this,0));
            // Clears the field on every focus change, whether focus is gained or lost.
            etQuery.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    etQuery.setText("");
                }

            });

            try {
                // When offline, three fixed labels replace MainActivity's trending titles.
                if(isOnline()){
                    hint1.setText(MainActivity.trendingTitle1);
                    hint2.setText(MainActivity.trendingTitle2);
                    hint3.setText(MainActivity.trendingTitle3);

                }
                else {
                    hint1.setText("Hd");
                    hint2.setText("Wallpapers");
                    hint3.setText("Patterns");
                }


            } catch (Exception e) {
                e.printStackTrace();
            }
            hint1.setOnClickListener(new NavClickListener(this,1));
            hint2.setOnClickListener(new SearchClickListener(this,app,1));
            hint3.setOnClickListener(new SearchClickListener(this,app,2));
            header_info.setOnClickListener(new NavClickListener(this,2));
            header_back.setOnClickListener(new NavClickListener(this,3));




        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Fetches page count of the current query and appends its rows to images. get_json waits for
     * the response, so the calling thread is held until it arrives.
     */
    public void get_more_data() {
        try {
            // No request is made when count is below 1 or past total_pages. For example, with
            // total_pages 3, page 3 is fetched but a call with count at 4 returns at once.
            if (count > total_pages || count < 1) {
                return;
            }
            MyApplication app = MyApplication.getInstance();
            String url = "https://api.unsplash.com/search/photos?page=" + count + "&client_id=" + app.get_unsplash_access_key() + "&query=";

            json = get_json(url + URLEncoder.encode(query, "UTF-8"));
            // An "error" key or an empty "results" array ends the call without touching images or
            // the grid.
            if (json.has("error")) {
                return;
            }
            JSONArray array = (JSONArray) json.get("results");
            if (array.length() == 0) {
                return;
            }
            Parserjson parser = new Parserjson(json);
            final ArrayList<HashMap> new_data = parser.get_results();
            // The rows are added and the grid told on the main thread. The size is captured before
            // addAll, so the inserted range starts where the old list ended. For example, 20 old
            // rows and 10 new rows notify positions 20 to 29.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    int curSize = images.size();
                    images.addAll(new_data);
                    if (adapter != null) {
                        try {
                            adapter.notifyItemRangeInserted(curSize, new_data.size());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Grid adapter over the list it was constructed with. Binding a row near the end starts the
     * next page load, and handleItemClick, reached through the static onItemClick, downloads one
     * row's image.
     */
    public class Adapter extends RecyclerView.Adapter<Adapter.ViewHolder> {
        ArrayList<HashMap> Images;
        Context context;
        public Adapter(ArrayList<HashMap> Images, Context context) {
            this.Images = Images;
            this.context = context;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private ImageView image;
            private TextView user_name;

            public ViewHolder(View view){
                super(view);
                image = view.findViewById(R.id.image);
                user_name = view.findViewById(R.id.user_name);
            }
        }
        /**
         * Returns the layout id as the view type, so every row has the same type.
         */
        public int getItemViewType(int position) {
            return R.layout.unsplash_imag_adapter;

        }
        @Override
        public Adapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.unsplash_imag_adapter, parent, false);
            return new Adapter.ViewHolder(view);

        }
        /**
         * Static entry point that forwards a row position and view to the given adapter's
         * handleItemClick.
         */
        public static void onItemClick(Adapter instance,int position,View v) {
            instance.handleItemClick(position,v);
        }
        @Override
        public void onBindViewHolder(@NonNull final Adapter.ViewHolder holder, final int position) {
            try {
                // Fetch the next page shortly before the end of the list is reached
                if ((position + 5) == getItemCount()) {
                    // The trigger fires when the bound position equals the size minus 5, e.g. row
                    // 15 of 20. A list of fewer than 5 rows never triggers it. count rises before
                    // getmoreimagefromnet so that get_more_data asks for the next page. Binding
                    // that same row again before the list grows raises count again.
                    ++count;
                    getmoreimagefromnet();
                }

                try {

                    Glide.with(context)
                            .as(Drawable.class)
                            .load(Images.get(position).get("url"))
                            .diskCacheStrategy(DiskCacheStrategy.DATA)
                            .placeholder(R.drawable.image_searh)
                            .into(holder.image);

                    SpannableString upper = new SpannableString("Photo by " + Images.get(position).get("username") + " on Unsplash");
                    // The underline starts at index 9, the length of "Photo by ", so it covers the
                    // name and the trailing " on Unsplash".
                    upper.setSpan(new UnderlineSpan(), 9, upper.length(), 0);
                    holder.user_name.setText(upper);


                } catch (Exception e) {
                    e.printStackTrace();
                }
                progressDialog = new ProgressBuilder(context);

                holder.itemView.setOnClickListener(new BackgroundClickListener(this, position, 8));

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        /**
         * Recreates the storage folder if it is missing, then downloads the row's "url" from this
         * adapter's list.
         */
        private void handleItemClick(int p, View v) {
            storagepath = Unsplash_search_activity.this.getFilesDir().getPath() + File.separator + "Nature Bg Changer" + File.separator + "ImageDownloads" + File.separator + "frames";
            File root = new File(storagepath);
            if (!root.exists()) {
                root.mkdirs();
            }

            DownloadImage((String) Images.get(p).get("url"), "");


        }
        @Override
        public int getItemCount() {
            return Images.size();
        }
    }

    /**
     * Runs on the background scheduler. A failed open or decode (BitmapFactory returns null for
     * data it cannot decode) ends the stream with onError, so completion means myBitmap holds the
     * new image.
     */
    private void downloadBitmap(final String url , final ObservableEmitter emitter) throws Throwable{
        try {
            input = new URL(url).openStream();
            myBitmap= BitmapFactory.decodeStream(input);
        } catch (Exception e) {
            e.printStackTrace();
            emitter.onError(e);
            return;
        }
        if (myBitmap == null) {
            emitter.onError(new IllegalStateException("Image could not be decoded"));
            return;
        }
        emitter.onComplete();
    }

    /**
     * Writes the bitmap to a file named Image-<random 0..9999> in storagepath and returns its
     * absolute path, or null when the write fails. If a file with that name already exists, it is
     * deleted first, so a repeated number replaces the older image.
     */
    private String saveDownloadedImage(Bitmap finalBitmap) {
        File root = new File(storagepath);
        root.mkdirs();
        Random n = new Random();
        int n1 = n.nextInt(10000);
        fname = "Image-" + n1 + ".jpg";
        File file = new File(root, fname);
        if (file.exists()) {
            file.delete();
        }
        try {
            FileOutputStream out1 = new FileOutputStream(file);
            // PNG is lossless, so the quality value 100 does not change the output.
            boolean saved = finalBitmap.compress(Bitmap.CompressFormat.PNG, 100, out1);
            out1.flush();
            out1.close();
            // A false return from compress also yields null, after the stream has been closed.
            if (!saved) {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        // The media scan gets no MIME type and an empty listener, and the path is returned without
        // waiting for the scan to finish.
        MediaScannerConnection.scanFile(getApplicationContext(), new String[]{file.toString()}, null, new MediaScannerConnection.OnScanCompletedListener() {
            public void onScanCompleted(String path, Uri uri) {
            }
        });
        return file.getAbsolutePath();
    }
    /**
     * Subscribes on the io scheduler and observes on the main thread. onSubscribe shows the
     * download dialog and onError only dismisses it. Only a completed stream followed by a
     * successful save sets RESULT_OK and finishes, so a failed download or save leaves the user on
     * the grid.
     */
    private void DownloadImage(final String url, String name) {
        try {
            SearchResultCallback instance = new SearchResultCallback(this, url, 0);
            Observable.create(instance)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer() {
                        @Override
                        public void onSubscribe(Disposable disposable) {
                            progressDialog.showProgressDialog();
                            progressDialog.setDialogText("Downloading image...");
                        }

                        @Override
                        public void onNext(Object o) {

                        }

                        @Override
                        public void onError(Throwable e) {

                            progressDialog.dismissProgressDialog();

                        }

                        @Override
                        public void onComplete() {


                            try {

                                // Saving happens here on the main thread, after the background
                                // stream has completed.
                                String savedPath = saveDownloadedImage(myBitmap);
                                progressDialog.dismissProgressDialog();
                                if (savedPath == null) {
                                    return;
                                }

                                Intent backIntent = new Intent();
                                setResult(Activity.RESULT_OK, backIntent);
                                finish();

                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    });

        } catch (Exception e) {
            progressDialog.dismissProgressDialog();
            e.printStackTrace();
        }
    }

    /**
     * Runs get_more_data on the calling thread, then completes the stream even when get_more_data
     * failed with an exception. The more-pages observer therefore sees completion rather than an
     * error for those failures.
     */
    private void loadMoreData(final ObservableEmitter emitter) throws Throwable {

        try {
            get_more_data();
        } catch (Exception e) {
            e.printStackTrace();
        }

        emitter.onComplete();
    }

    /**
     * Shows "Loading more..." from subscription until the stream completes or fails. The observer
     * ignores emitted items, because get_more_data adds any new rows through its own posted
     * runnable.
     */
    private void getmoreimagefromnet() {
        try {
            Observable.create(new ActivityResultCallback(11, Unsplash_search_activity.this))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer() {
                        @Override
                        public void onSubscribe(Disposable disposable) {
                            progressDialog1.showProgressDialog();
                            progressDialog1.setDialogText("Loading more...");
                        }

                        @Override
                        public void onNext(Object o) {

                        }

                        @Override
                        public void onError(Throwable e) {

                            progressDialog1.dismissProgressDialog();

                        }

                        @Override
                        public void onComplete() {
                            progressDialog1.dismissProgressDialog();
                        }
                    });
        } catch (Exception e) {
           e.printStackTrace();
        }
    }

    /**
     * The argument is a search text, despite its name. fetchSearchResults resets paging to page 1
     * and starts a new images list before fetching.
     */
    private void getimagefromnet(final String url) {
        try {
            Observable.create(new SearchResultCallback(Unsplash_search_activity.this,url,1))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer() {
                        @Override
                        public void onSubscribe(Disposable disposable) {
                            progressDialog1.showProgressDialog();
                            progressDialog1.setDialogText("Loading images...");
                        }

                        @Override
                        public void onNext(Object o) {

                        }

                        @Override
                        public void onError(Throwable e) {

                            progressDialog1.dismissProgressDialog();
                        }

                        @Override
                        public void onComplete() {

                            // show_images parses json and attaches the grid. It also dismisses the
                            // same dialog, so the dismiss that follows runs a second time.
                            try{
                                show_images();
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                            progressDialog1.dismissProgressDialog();


                        }
                    });

        } catch (Exception e) {
            progressDialog1.dismissProgressDialog();
            e.printStackTrace();
        }
    }


    /**
     * Resets count to 1, starts a new images list, and stores page 1 and total_pages. A response
     * with an "error" key ends the stream with onError instead of completion.
     */
    private void fetchSearchResults(final String url, final ObservableEmitter emitter) throws Throwable {
        try {
            MyApplication app = MyApplication.getInstance();
            count =1;
            images = new ArrayList<>();
            String str = "https://api.unsplash.com/search/photos?page="+count+"&client_id="+app.get_unsplash_access_key()+"&query=";
            // This waits for get_json's response on the thread running the stream.
            json=get_json(str+URLEncoder.encode(url,"UTF-8"));
            if(json.has("error")){
                emitter.onError(new IllegalStateException("Search failed"));
                return;
            }
            // The raw JSON value is cast to Integer. A value of another type throws, the catch
            // below handles it, and the stream still completes with total_pages unchanged.
            total_pages=(Integer)json.get("total_pages");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Also reached after a caught exception, so a failed request still completes and
        // show_images then parses whatever json holds.
        emitter.onComplete();
    }


    /**
     * Parses json into a new images list and attaches a fresh two-column Adapter, replacing the
     * earlier one. It touches views, so it must run on the main thread, where getimagefromnet's
     * onComplete calls it.
     */
    public void show_images(){
        try{
            Parserjson jp_dets = new Parserjson(json);
            images = jp_dets.get_results();
            System.out.println("images name "+images);
            recyclerView = findViewById(R.id.recyclerView);
            adapter = new Adapter(images,this);
            GridLayoutManager layoutManager1;
            layoutManager1 = new GridLayoutManager(this, 2);
            recyclerView.setLayoutManager(layoutManager1);
            // Tells RecyclerView that adapter changes do not resize the list view itself.
            recyclerView.setHasFixedSize(true);
            recyclerView.setAdapter(adapter);
            progressDialog1.dismissProgressDialog();

        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Fetches page 1 of a typed or hinted search off the main thread. Back on it, a response with
     * an "error" key stops there; otherwise json and total_pages are stored and the grid is
     * reloaded with the field's text plus " Backgrounds".
     */
    class FirstPageTask extends SearchableActivity {
        @Override
        public void onPostExecute(JSONObject result) {
            try {
                json=result;
                if(json.has("error")){
                    return;
                }
                total_pages=(Integer)json.get("total_pages");
                // This starts a second page-1 request. Its fetchSearchResults resets count to 1
                // and overwrites json and total_pages with its own response.
                getimagefromnet(etQuery.getText().toString()+" Backgrounds");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Runs a new SearchableActivity task with the URL and returns what get() yields, so the caller
     * waits for the response. A failure inside get() is thrown to the caller.
     */
    public  JSONObject get_json(String str) throws Exception{
        return new SearchableActivity().execute(str).get();
    }


    /**
     * Adds an AdView to the banner frame and sizes it as an anchored adaptive banner for the
     * current orientation. The width is the screen width in dp, pixels divided by density, so 1080
     * px at density 3.0 gives 360.
     */
    public void loadbanner(){
        FrameLayout v;
        try {
            v = (FrameLayout) this.findViewById(R.id.add_bannerlayout);
            AdView mAdView = new AdView(this);
            mAdView.setAdUnitId(getString(R.string.admob_banner_id));
            v.addView(mAdView);
            AdRequest.Builder ac = new AdRequest.Builder();
            AdRequest ad = ac.build();
            Display display = getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);
            float widthPixels = outMetrics.widthPixels;
            float density = outMetrics.density;
            int adWidth = (int) (widthPixels / density);
            mAdView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth));
            mAdView.loadAd(ad);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Shows msg in the custom toast layout for the long duration, at the bottom and raised by 200
     * px.
     */
    public void toast(String msg) {
        try {
            LayoutInflater inflater = getLayoutInflater();
            View layout = inflater.inflate(R.layout.cust_toast, (ViewGroup) findViewById(R.id.toast_layout_root));

            TextView text = layout.findViewById(R.id.text);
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
    /**
     * Uses the window token of the given view, so any view attached to the window works.
     */
    public void hideSoftKeyboard(View view){
        InputMethodManager imm =(InputMethodManager)view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
    /**
     * True when there is an active network that is connected or still connecting. A null active
     * network gives false.
     */
    public boolean isOnline() {
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            return true;
        }
        return false;
    }


    private static void handleBackClick(Unsplash_search_activity viewBinder,View v) {
        viewBinder.onBackPressed();
    }

    /**
     * Same steps as the keyboard search action: fetch page 1 of the typed text off the main
     * thread, then reload the grid with the text plus " Backgrounds".
     */
    private static void handleSearchClick(Unsplash_search_activity viewBinder,MyApplication app,View v) {
        viewBinder.hideSoftKeyboard(v);
        try {
            // query keeps the raw field text, without the " Backgrounds" suffix that the grid
            // reload adds, so later pages search the raw text.
            viewBinder.query=viewBinder.etQuery.getText().toString();
            viewBinder.count=1;
            viewBinder.images = new ArrayList<>();
            String url="https://api.unsplash.com/search/photos?page="+viewBinder.count+"&client_id="+app.get_unsplash_access_key()+"&query=";
            viewBinder.new FirstPageTask().execute(url+URLEncoder.encode(viewBinder.query,"UTF-8"));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Clears the field only when it has text, so an empty field is left as it is.
     */
    private static void handleClearClick(Unsplash_search_activity viewBinder,View v) {


        if(!(viewBinder.etQuery.getText().toString().isEmpty())) {
            viewBinder.etQuery.setText("");
        }
    }

    /**
     * Online with a non-null trending title, puts the title plus " Backgrounds" in the field and
     * loads page 1 through getimagefromnet, with no FirstPageTask. A null title does nothing, and
     * offline it shows the no-connection toast.
     */
    private static void handleHint1Click(Unsplash_search_activity viewBinder,View v) {

        if(viewBinder.isOnline()) {

            if(MainActivity.trendingTitle1!=null) {
                viewBinder.hint1.setText(MainActivity.trendingTitle1.toString());
                // For a title Sky, the field reads "Sky Backgrounds", and the search text below
                // becomes "Sky Backgrounds Backgrounds".
                viewBinder.etQuery.setText(viewBinder.hint1.getText().toString() + " Backgrounds", TextView.BufferType.EDITABLE);
                viewBinder.hideSoftKeyboard(v);
                // Unlike the other hints, this path does not reset count or total_pages itself; it
                // relies on fetchSearchResults. Later pages use the grid's search text.
                viewBinder.query = viewBinder.etQuery.getText().toString() + " Backgrounds";
                viewBinder.getimagefromnet(viewBinder.etQuery.getText().toString() + " Backgrounds");
            }
        }
        else{
            viewBinder.toast(viewBinder.getResources().getString(R.string.no_internet_connection));

        }
    }
    /**
     * For the second trending title, fills the field, resets paging and starts FirstPageTask. A
     * null title does nothing, and offline it shows the no-connection toast.
     */
    private static void handleHint2Click(Unsplash_search_activity viewBinder,MyApplication app,View v) {
        if(viewBinder.isOnline()) {

            if(MainActivity.trendingTitle2!=null) {
                viewBinder.hint2.setText(MainActivity.trendingTitle2.toString());
                viewBinder.etQuery.setText(viewBinder.hint2.getText().toString() + " Backgrounds", TextView.BufferType.EDITABLE);
                viewBinder.hideSoftKeyboard(v);
                try {

                    // For a title Sky, the field reads "Sky Backgrounds", so query becomes "Sky
                    // Backgrounds Backgrounds".
                    viewBinder.query = viewBinder.etQuery.getText().toString()+" Backgrounds";

                    viewBinder.count = 1;
                    viewBinder.images = new ArrayList<>();
                    String url = "https://api.unsplash.com/search/photos?page=" + viewBinder.count + "&client_id=" + app.get_unsplash_access_key() + "&query=";
                    // Page 1 is fetched off the main thread, as for the search button.
                    viewBinder.new FirstPageTask().execute(url + URLEncoder.encode(viewBinder.query, "UTF-8"));

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
        else{


            viewBinder.toast(viewBinder.getResources().getString(R.string.no_internet_connection));


        }
    }

    /**
     * Same steps as handleHint2Click, using the third trending title and hint.
     */
    private static void handleHint3Click(Unsplash_search_activity viewBinder,MyApplication app,View v) {
        if(viewBinder.isOnline()) {
            if(MainActivity.trendingTitle3!=null) {

                viewBinder.hint3.setText(MainActivity.trendingTitle3.toString());
                viewBinder.etQuery.setText(viewBinder.hint3.getText().toString() + " Backgrounds", TextView.BufferType.EDITABLE);
                viewBinder.hideSoftKeyboard(v);
                try {
                    // The suffix is added to field text that already ends in " Backgrounds", as in
                    // handleHint2Click.
                    viewBinder.query = viewBinder.etQuery.getText().toString()+" Backgrounds";

                    viewBinder.count = 1;
                    viewBinder.images = new ArrayList<>();
                    String url = "https://api.unsplash.com/search/photos?page=" + viewBinder.count + "&client_id=" + app.get_unsplash_access_key() + "&query=";
                    // Page 1 is fetched off the main thread, as for the search button.
                    viewBinder.new FirstPageTask().execute(url + URLEncoder.encode(viewBinder.query, "UTF-8"));
                } catch (Exception e) {
                    e.printStackTrace();
                }





            }
        }
        else{


            viewBinder.toast(viewBinder.getResources().getString(R.string.no_internet_connection));

        }
    }

    /**
     * Cancels the given dialog.
     */
    private static void cancelDialog(Dialog dialog, View v) {
        dialog.cancel();
    }

    /**
     * Shows a cancelable dialog with no title, centred on a transparent window, with the Unsplash
     * licence note and image. Its button gets a DialogClickListener with index 5.
     */
    private void handleInfoClick(View v) {

        try {
            final Dialog dialog = new Dialog(this, R.style.DialogSlideAnimationTopDown);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View viewLayout = inflater.inflate(R.layout.custom_info, null);
            dialog.setContentView(viewLayout);
            dialog.setCancelable(true);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            dialog.getWindow().setGravity(Gravity.CENTER);
            TextView info_text = dialog.findViewById(R.id.info_text);
            info_text.setText("Please select images only that you have license to use from Unsplash Image Search...");

            ImageView info_image = dialog.findViewById(R.id.info_image);

            info_image.setImageResource(R.drawable.bg_unsplash);

            Button dialogCancelButton = (Button) viewLayout.findViewById(R.id.positive_button);
            dialogCancelButton.setOnClickListener(new DialogClickListener(dialog, 5));
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Static bridge for a stream source: calls loadMoreData with the emitter and rethrows any
     * throwable unchecked, so checked exceptions reach the caller without being wrapped.
     */
    public static void runMoreImagesTask(Unsplash_search_activity instance, final ObservableEmitter emitter) {
        try {
            instance.loadMoreData(emitter);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Same bridge for downloadBitmap, passing the image URL and the emitter.
     */
    public static void runDownloadTask(Unsplash_search_activity instance, final String url, final ObservableEmitter emitter) {
        try {
            instance.downloadBitmap(url, emitter);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Same bridge for fetchSearchResults. The query argument is search text, encoded and appended
     * to the page-1 URL there.
     */
    public static void runImageSearchTask(Unsplash_search_activity activity, final String query, final ObservableEmitter emitter) {
        try {
            activity.fetchSearchResults(query, emitter);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged.
        // The RuntimeException return type only lets callers write throw rethrow(th).
        throw (T) th;
    }


    /**
     * Public static click entry points: each forwards its arguments unchanged to the matching
     * private handler.
     */
    public static void onBackClick(Unsplash_search_activity viewBinder,View v) {
        handleBackClick(viewBinder, v);
    }

    public static void onSearchClick(Unsplash_search_activity viewBinder,MyApplication app,View v) {
        handleSearchClick(viewBinder, app, v);
    }

    public static void onClearClick(Unsplash_search_activity viewBinder,View v) {
        handleClearClick(viewBinder, v);
    }

    public static void onHint1Click(Unsplash_search_activity viewBinder,View v) {
        handleHint1Click(viewBinder, v);
    }

    public static void onHint2Click(Unsplash_search_activity viewBinder,MyApplication app,View v) {
        handleHint2Click(viewBinder, app, v);
    }

    public static void onHint3Click(Unsplash_search_activity viewBinder,MyApplication app,View v) {
        handleHint3Click(viewBinder, app, v);
    }

    public static void onDialogCancelClick(Dialog dialog, View v) {
        cancelDialog(dialog, v);
    }

    /**
     * Calls the instance handler, since handleInfoClick is not static.
     */
    public static void onInfoClick(Unsplash_search_activity viewBinder,View v) {
        viewBinder.handleInfoClick(v);
    }


}
