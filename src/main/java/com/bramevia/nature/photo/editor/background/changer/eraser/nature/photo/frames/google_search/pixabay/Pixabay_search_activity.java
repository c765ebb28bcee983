/*
 * Searches Pixabay images and shows them in a two-column grid, then downloads a tapped image,
 * saves it under the app's files directory and, on success, finishes with RESULT_OK. A query comes
 * from the text field, the search key, one of three trending titles or the default currentQuery.
 * Each new search clears the shared list, resets the scroll listener's page and asks loadImages
 * for page 1, while scrolling asks for further pages of the same currentQuery. Results reach the
 * grid through addImagesToList, which fills the list the adapter also holds. A tap sets
 * storagepath in openImage before DownloadImage decodes off the main thread and
 * saveDownloadedImage writes the file, so that order must hold.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.google_search.pixabay;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.MainActivity;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.MyApplication;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.R;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.google_search.ProgressBuilder;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.NetUtils;
import com.bumptech.glide.Glide;

import io.reactivex.schedulers.Schedulers;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import base.AppBaseActivity;

import com.google.android.material.snackbar.Snackbar;


import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import config.AppFlags;

import naming.UrlUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.Observable;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Pixabay_search_activity extends AppBaseActivity {

    /**
     * The adapter holds this same list object: the activity clears and fills it, the adapter reads
     * it, and each change needs a notify call on the adapter.
     */
    private List<PixabayImage> pixabayImageList;
    private PixabayImageListAdapter pixabayImageListAdapter;
    private InfiniteScrollListener infiniteScrollListener;
    private RecyclerView recyclerView;
    /**
     * Small spinner shown while a further page loads on scroll; it is hidden when a page arrives
     * or a request fails.
     */
    private RelativeLayout progressBar;
    /**
     * Full progress dialog for new searches and downloads. The adapter's onBindViewHolder replaces
     * it with a new instance on every bind, so later show and dismiss calls go to the newest one.
     */
    private ProgressBuilder progressDialog;
    private TextView noResults;
    /**
     * Used by the first load and by every later page the scroll listener requests; each new search
     * overwrites it.
     */
    private String currentQuery = "Nature Backgrounds";
    EditText etQuery;
    ImageView btnSearch;
    Bitmap photoBitmap;
    ImageButton header_back;
    ImageView header_info;
    TextView hint1, hint2, hint3;
    /**
     * Folder for saved downloads; it stays null until openImage sets it, and saveDownloadedImage
     * builds its File from it.
     */
    private String storagepath;
    String fname;
    MyApplication app = MyApplication.getInstance();

    /**
     * Static, so it outlives the activity. Each decode overwrites it, and it is null when
     * BitmapFactory cannot decode the stream.
     */
    public static Bitmap myBitmap;
    private InputStream input;

    /**
     * Decodes the image on the io scheduler and handles the result on the main thread. Errors
     * inside the emitter go to onError, and onComplete must still cope with myBitmap being null
     * when the decode fails.
     */
    private void DownloadImage(String url) {
        try {
            // The emitter only completes or errors and never emits an item, so onNext stays empty
            // and the result travels through myBitmap alone.
            Observable<Object> observable = Observable.create(emitter -> {
                try {
                    myBitmap = BitmapFactory.decodeStream(input = new URL(url).openStream());
                } catch (Exception e) {
                    e.printStackTrace();
                    emitter.onError(e);
                    return;
                }
                emitter.onComplete();
            });
            // Decoding runs on the io scheduler, and the observer runs on the main thread, where
            // the dialog and finish() may be used.
            observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Object>() {
                        // Called on the subscribing thread before the decode starts, so the dialog
                        // stays up for the whole download.
                        @Override
                        public void onSubscribe(Disposable d) {
                            progressDialog.showProgressDialog();
                            progressDialog.setDialogText("Downloading image...");
                        }

                        @Override
                        public void onComplete() {

                            // saveDownloadedImage returns null when myBitmap is null or the write
                            // fails. The dialog is then dismissed and no result is set.
                            if (saveDownloadedImage(myBitmap) == null) {
                                progressDialog.dismissProgressDialog();
                                return;
                            }


                            progressDialog.dismissProgressDialog();

                            // The result intent carries no extras; the image stays in myBitmap and
                            // in the file named by fname.
                            Intent returnIntent = new Intent();

                            setResult(RESULT_OK, returnIntent);
                            finish();


                        }

                        // A failed download only dismisses the dialog, so the activity stays open
                        // for another tap.
                        @Override
                        public void onError(Throwable e) {
                            progressDialog.dismissProgressDialog();
                        }

                        @Override
                        public void onNext(Object o) {

                        }
                    });
        } catch (Exception e) {

            // Only failures while building or subscribing the chain land here; decode errors
            // arrive through onError.
            progressDialog.dismissProgressDialog();
            e.printStackTrace();
        }

    }

    /**
     * Static so any listener can pass the view it received; the keyboard of that view's window is
     * hidden.
     */
    public static void hideSoftKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager)
                v.getContext().getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            // initViews must run before initRecyclerView, because initRecyclerView configures the
            // recyclerView that initViews finds.
            setContentView(R.layout.pixabay_search);
            initViews();
            initRecyclerView();
            etQuery = (EditText) findViewById(R.id.etQuery);

            btnSearch = (ImageView) findViewById(R.id.btnSearch);


            header_back = (ImageButton) findViewById(R.id.header_back);
            header_info = (ImageView) findViewById(R.id.header_info);

            Intent intent = getIntent();
            // The path in the erapath extra is decoded into photoBitmap; a missing path or an
            // undecodable file leaves photoBitmap null.
            String imgpath = intent.getStringExtra("erapath");


            photoBitmap = BitmapFactory.decodeFile(imgpath);
            System.out.println("workingggggg tabposition22 " + imgpath);
            System.out.println("workingggggg tabposition33 " + photoBitmap);


            // Must exist before any listener below can show it and before the first loadImages
            // call.
            progressDialog = new ProgressBuilder(this);

            hint1 = (TextView) findViewById(R.id.hint1);
            hint2 = (TextView) findViewById(R.id.hint2);
            hint3 = (TextView) findViewById(R.id.hint3);


            RelativeLayout lay = (RelativeLayout) findViewById(R.id.ad_lay);

            // The banner container is visible only with a network, a non-null app that has consent
            // and no purchase; every other case hides it.
            if (NetUtils.isNetworkAvailable(Pixabay_search_activity.this)) {

                if (app != null && app.getConsentStatus()) {
                    if (!AppFlags.isPurchased) {
                        loadbanner();
                        lay.setVisibility(View.VISIBLE);
                    } else {
                        lay.setVisibility(View.GONE);
                    }

                } else {
                    lay.setVisibility(View.GONE);
                }
            } else {
                lay.setVisibility(View.GONE);
            }


            try {
                // Online, the hints show MainActivity's trending titles; offline, they show three
                // fixed words. The trending click handlers check isOnline first, so they never
                // search those words.
                if (Pixabay_search_activity.this.isOnline()) {
                    hint1.setText(MainActivity.trendingTitle1);
                    hint2.setText(MainActivity.trendingTitle2);
                    hint3.setText(MainActivity.trendingTitle3);

                } else {

                    hint1.setText("Hd");
                    hint2.setText("Wallpapers");
                    hint3.setText("Patterns");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            etQuery.setOnClickListener(v -> clearQuery(v));

            // Clears the field on every focus change, gaining and losing focus alike.
            etQuery.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                public void onFocusChange(View v, boolean hasFocus) {
                    etQuery.setText("");
                }

            });

            hint1.setOnClickListener(v -> searchTrending1(v));
            hint2.setOnClickListener(v -> searchTrending2(v));
            hint3.setOnClickListener(v -> searchTrending3(v));


            // Starts a fresh search: the list and page counter are reset before page 1 is
            // requested, so results of the old query are not mixed in.
            btnSearch.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    hideSoftKeyboard(v);
                    progressDialog.showProgressDialog();
                    progressDialog.setDialogText(getResources().getString(R.string.loadingimages));
                    currentQuery = etQuery.getText().toString();
                    resetImageList();
                    recyclerView.setVisibility(View.VISIBLE);
                    loadImages(1, currentQuery, "all");
                }
            });

            etQuery.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                    // Only the search action is consumed; any other action returns false, so the
                    // field handles it as usual.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        hideSoftKeyboard(v);
                        progressDialog.showProgressDialog();
                        progressDialog.setDialogText(getResources().getString(R.string.loadingimages));
                        currentQuery = etQuery.getText().toString();
                        resetImageList();
                        recyclerView.setVisibility(View.VISIBLE);
                        loadImages(1, currentQuery, "all");
                        return true;
                    }

                    return false;
                }
            });


            // InfoClickListener builds a new dialog from this activity on each tap.
            header_info.setOnClickListener(new InfoClickListener(this));

            header_back.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    onBackPressed();
                }
            });


            // The first load uses the default currentQuery; without a network, an indefinite
            // snackbar offers a retry instead.
            if (!NetUtils.isNetworkAvailable(this)) {
                initSnackbar(R.string.no_internet); // If no internet
            } else {

                loadImages(1, currentQuery, "all");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Tapping the field clears it; an empty field is left as it is.
     */
    private void clearQuery(View v) {

        if (!etQuery.getText().toString().isEmpty()) {
            etQuery.setText("");
        }


    }

    /**
     * The bodies of the four click lambdas of onCreate, in their order, as PixabayClickRouter's
     * codes 0 to 3 call them: the query field, then the three trending titles.
     */
    static void onPrimaryClick(Pixabay_search_activity activity, View v) {
        activity.clearQuery(v);
    }

    static void onSecondaryClick(Pixabay_search_activity activity, View v) {
        activity.searchTrending1(v);
    }

    static void onTertiaryClick(Pixabay_search_activity activity, View v) {
        activity.searchTrending2(v);
    }

    static void onQuaternaryClick(Pixabay_search_activity activity, View v) {
        activity.searchTrending3(v);
    }

    /**
     * Runs a fresh page-1 search for the first trending title: the field is filled from the title
     * with " Backgrounds" appended, and currentQuery is built from the field's text. A null title
     * does nothing, and offline only a toast appears.
     */
    private void searchTrending1(View v) {

        if (isOnline()) {

            String tren1 = MainActivity.trendingTitle1;
            if (tren1 != null) {
                hint1.setText(tren1);
                etQuery.setText(hint1.getText().toString() + " Backgrounds", TextView.BufferType.EDITABLE);
                hideSoftKeyboard(v);
                progressDialog.showProgressDialog();
                progressDialog.setDialogText("Loading images...");
                currentQuery = etQuery.getText().toString() + " Backgrounds";
                resetImageList();
                recyclerView.setVisibility(View.VISIBLE);
                loadImages(1, currentQuery, "all");
            }

        } else {
            toast(getResources().getString(R.string.no_internet_connection));
        }


    }

    /**
     * Same steps as searchTrending1, using the second trending title and hint2.
     */
    private void searchTrending2(View v) {

        if (isOnline()) {

            String tren1 = MainActivity.trendingTitle2;
            if (tren1 != null) {
                hint2.setText(tren1);
                etQuery.setText(hint2.getText().toString() + " Backgrounds", TextView.BufferType.EDITABLE);
                hideSoftKeyboard(v);
                progressDialog.showProgressDialog();
                progressDialog.setDialogText(getResources().getString(R.string.loadingimages));
                currentQuery = etQuery.getText().toString() + " Backgrounds";
                resetImageList();
                recyclerView.setVisibility(View.VISIBLE);
                loadImages(1, currentQuery, "all");
            }

        } else {
            toast(getResources().getString(R.string.no_internet_connection));
        }


    }

    /**
     * Same steps as searchTrending1, using the third trending title and hint3.
     */
    private void searchTrending3(View v) {

        if (isOnline()) {

            String tren = MainActivity.trendingTitle3;
            if (tren != null) {
                hint3.setText(tren);
                etQuery.setText(hint3.getText().toString() + " Backgrounds", TextView.BufferType.EDITABLE);
                hideSoftKeyboard(v);
                progressDialog.showProgressDialog();
                progressDialog.setDialogText(getResources().getString(R.string.loadingimages));
                currentQuery = etQuery.getText().toString() + " Backgrounds";
                resetImageList();
                recyclerView.setVisibility(View.VISIBLE);
                loadImages(1, currentQuery, "all");
            }

        } else {
            toast(getResources().getString(R.string.no_internet_connection));
        }


    }

    private void initViews() {
        recyclerView = (RecyclerView) findViewById(R.id.activity_main_list);
        progressBar = (RelativeLayout) findViewById(R.id.activity_main_progress);
        noResults = (TextView) findViewById(R.id.activity_main_no_results_text);

    }

    /**
     * Two columns. GridLayoutManager is a LinearLayoutManager, so it can be handed to the scroll
     * listener, and the list created here is the one the activity and adapter share.
     */
    private void initRecyclerView() {
        try {
            recyclerView.setHasFixedSize(true);
            GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
            recyclerView.setLayoutManager(layoutManager);

            pixabayImageList = new ArrayList<>();
            pixabayImageListAdapter = new PixabayImageListAdapter(pixabayImageList);
            recyclerView.setAdapter(pixabayImageListAdapter);

            initInfiniteScrollListener(layoutManager);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initInfiniteScrollListener(LinearLayoutManager layoutManager) {
        try {
            // onLoadMore gets its page number from InfiniteScrollListener and shows only the
            // bottom spinner, not the dialog.
            infiniteScrollListener = new InfiniteScrollListener(layoutManager) {
                @Override
                public void onLoadMore(int current_page) {
                    progressBar.setVisibility(View.VISIBLE);
                    loadImages(current_page, currentQuery, "all");
                }
            };

            recyclerView.addOnScrollListener(infiniteScrollListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests one page of 20 results for query and imageType; pages start at 1. A successful body
     * goes to addImagesToList, which hides the loaders. A non-success response or a failure hides
     * them and leaves the list untouched.
     */
    private void loadImages(int pageNumber, String query, String imageType) {
        PixabayApi pixabayService = PixabayService.createPixabayService();

    /* This is where we make the call to the service and retrieve our
       pixabayImageList by using our PixabayService instance we created */
        Call<com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.google_search.pixabay.PixabayImageList> call =
                pixabayService.getImageResults("YOUR_PIXABAY_API_KEY", query, imageType, pageNumber, 20);

    /* Here we are executing the call and registering our callback to
       handle onReponse() and onFailure() */
        call.enqueue(new Callback<com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.google_search.pixabay.PixabayImageList>() {

            @Override
            public void onResponse(Call<com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.google_search.pixabay.PixabayImageList> call, Response<com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.google_search.pixabay.PixabayImageList> response) {
                try {


                    if (response.isSuccessful()) {
                        com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.google_search.pixabay.PixabayImageList images = response.body();
                        addImagesToList(images);

                    } else {
                        progressBar.setVisibility(View.GONE);
                        progressDialog.dismissProgressDialog();
                    }
                } catch (Exception e) {
                    e.printStackTrace();

                }
            }

            @Override
            public void onFailure(Call<com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.google_search.pixabay.PixabayImageList> call, Throwable t) {
                // On failure, the bottom spinner and the progress dialog are hidden.
                progressBar.setVisibility(View.GONE);
                progressDialog.dismissProgressDialog();
            }
        });
    }

    /*
    * In case we want to start with a fresh search we need to clear the old list before
    * adding new images from a new query
    * */
    private void resetImageList() {

        // resetCurrentPage makes the scroll listener count pages from the start again.
        // notifyDataSetChanged is needed because the adapter shares the cleared list.
        try {
            pixabayImageList.clear();
            infiniteScrollListener.resetCurrentPage();
            pixabayImageListAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void addImagesToList(com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.google_search.pixabay.PixabayImageList images) {

        try {
            progressBar.setVisibility(View.GONE);
            progressDialog.dismissProgressDialog();
            // itemCount is the old size, so only the new range is announced: with 20 items shown
            // and 20 new hits, this calls notifyItemRangeInserted(20, 20).
            int itemCount = pixabayImageList.size();
            // A null body or null hits throws here, after the loaders are already hidden, and the
            // catch then shows the server-busy toast.
            pixabayImageList.addAll(images.getHits());
            pixabayImageListAdapter.notifyItemRangeInserted(itemCount, pixabayImageList.size() - itemCount);

            // The whole list is checked, so an empty later page keeps the earlier results and
            // leaves the empty text hidden.
            if (pixabayImageList.isEmpty()) {
                noResults.setVisibility(View.VISIBLE);
            } else {
                noResults.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            toast(getResources().getString(R.string.serverbusy));
        }
    }

    /**
     * Hides the spinner and shows an indefinite snackbar with a retry action. Retry checks the
     * network again: with a network it starts a fresh page-1 load of currentQuery, and without one
     * it shows a new snackbar.
     */
    private void initSnackbar(int resId) {
        try {
            progressBar.setVisibility(View.GONE);
            Snackbar snackbar = Snackbar.make(recyclerView, recyclerView.getResources().getText(resId), Snackbar.LENGTH_INDEFINITE);
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (NetUtils.isNetworkAvailable(view.getContext())) {

                        resetImageList();
                        progressBar.setVisibility(View.VISIBLE);
                        loadImages(1, currentQuery, "all");


                    } else {

                        initSnackbar(R.string.no_internet);

                    }
                }
            };

    /* We can now set a retry action if something goes wrong and we can't fetch the pixabayImageList */

            snackbar.setAction(snackbar.getContext().getText
                    (R.string.retry), onClickListener);
            snackbar.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Only the active network is checked, and a connection that is still being set up counts as
     * online.
     */
    public boolean isOnline() {
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();

        return netInfo != null && netInfo.isConnectedOrConnecting();
    }

    /*
    This is our Adapter Inner Class. We take in a list of our ArrayList<PixabayImage></> and for each
     PixabayImage in the list we instantiate our own PixabayImageViewHolder which we define below.
     We then bind this PixabayImageViewHolder with the new PixabayImage's data.
    */
    public class PixabayImageListAdapter extends RecyclerView.Adapter<PixabayImageListAdapter.PixabayImageViewHolder> {

        /**
         * Holds the activity's list by reference, so the activity's clear and addAll change what
         * this adapter shows.
         */
        public List<PixabayImage> pixabayImageList;
        Context context;

        public PixabayImageListAdapter(List<PixabayImage> pixabayImageList) {
            this.pixabayImageList = pixabayImageList;
        }

        @Override
        public PixabayImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Saved for Glide in onBindViewHolder, which relies on a holder having been created
            // first.
            context = parent.getContext();
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View imageView = inflater.inflate(R.layout.pixabay_image_item, parent, false);

            return new PixabayImageViewHolder(imageView);

        }

        @Override
        public void onBindViewHolder(PixabayImageViewHolder holder, final int position) {


            try {

                // Loads the item's webformat URL into the cell, showing a placeholder until the
                // image arrives.
                Glide.with(context)
                        .load(pixabayImageList.get(position).getWebformatURL())
                        .placeholder(R.drawable.image_searh)
                        .into(holder.imagviw);

                // Replaces the activity's progressDialog, so the next DownloadImage shows and
                // dismisses the instance from the latest bind.
                progressDialog = new ProgressBuilder(context);

                // The position captured at bind time is the one openImage receives when this item
                // is tapped.
                holder.imagviw.setOnClickListener(view -> openImage(position, view));


            } catch (Exception e) {
                e.printStackTrace();
            }


        }

        @Override
        public int getItemCount() {
            return pixabayImageList.size();
        }

        /**
         * Static entry point for BackgroundClickListener's kind 7: opens the image at position.
         */
        public static void onItemClick(PixabayImageListAdapter instance, int position, View v) {
            instance.openImage(position, v);
        }

        private void openImage(int i, View view) {

            // Sets storagepath to a frames folder under Nature Bg Changer/ImageDownloads in the
            // app's files directory and creates it. saveDownloadedImage reads this value, so this
            // must run before DownloadImage.
            storagepath = (Pixabay_search_activity.this.getFilesDir().getPath() + File.separator + "Nature Bg Changer" + File.separator + "ImageDownloads" + File.separator + "frames");
            File dir = new File(storagepath);
            if (!dir.exists()) {
                dir.mkdirs();
            }

            DownloadImage(pixabayImageList.get(i).getWebformatURL());

        }

        /*
        This is our PixabayImageViewHolder class which is an inner class inside our PixabayImageListAdapter. 
        Our PixabayImageViewHolder has a constructor that takes in an itemView and in this case in our constructor
         we are also defining how each PixabayImageViewHolder is mapped to the Views in our pixabay_image_item layout.
        */
        public class PixabayImageViewHolder extends RecyclerView.ViewHolder {

            private final ImageView imagviw;
            private final ImageView userimage;


            public PixabayImageViewHolder(View itemView) {
                super(itemView);
                imagviw = (ImageView) itemView.findViewById(R.id.piximage);
                userimage = (ImageView) itemView.findViewById(R.id.userimage);

            }
        }
    }

    /**
     * Adds a new AdView to the container and loads an anchored adaptive banner sized to the screen
     * width in dp.
     */
    public void loadbanner() {

        try {

            FrameLayout adContainerView = findViewById(R.id.add_bannerlayout);
            AdView adView = new AdView(Pixabay_search_activity.this);
            adView.setAdUnitId(getString(R.string.admob_banner_id));
            adContainerView.addView(adView);

            AdRequest.Builder builder = new AdRequest.Builder();
            AdRequest adRequest = builder.build();

            Display display = getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);
            float widthPixels = outMetrics.widthPixels;
            float density = outMetrics.density;
            // Width in dp is pixels divided by density: 1080 px at density 2.625 gives 411.43,
            // truncated to 411.
            int adWidth = (int) (widthPixels / density);

            AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(Pixabay_search_activity.this, adWidth);
            adView.setAdSize(adSize);

            adView.loadAd(adRequest);
        } catch (Exception e) {
            e.printStackTrace();


        }
    }

    /**
     * Writes finalBitmap into storagepath under a name built from a random number from 0 to 9999,
     * replacing any file of that name, and returns the absolute path. Null means a null bitmap, a
     * failed compress or an I/O error.
     */
    private String saveDownloadedImage(Bitmap finalBitmap) {


        File myDir = new File(storagepath);
        myDir.mkdirs();
        Random generator = new Random();
        int n = 10000;
        n = generator.nextInt(n);
        fname = UrlUtils.buildName(n, "Image-", ".jpg");
        File file = new File(myDir, fname);
        // Write errors are logged and null is returned; the path is then neither scanned nor
        // returned.
        if (file.exists()) file.delete();

        try {
            FileOutputStream out = new FileOutputStream(file);
            // PNG is lossless, so the quality value of 100 does not change the output.
            boolean written = finalBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();
            if (!written) return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        // Asks the media scanner to index the new file; its completion callback does nothing.
        MediaScannerConnection.scanFile(getApplicationContext(), new String[]{file.toString()}, null, new MediaScannerConnection.OnScanCompletedListener() {
            public void onScanCompleted(String path, Uri uri) {
            }
        });
        System.out.println("ucsndjnccc" + file.getAbsolutePath());
        return file.getAbsolutePath();

    }

    /**
     * Inflates the custom toast layout and shows it at the bottom, 200 px up, for the long
     * duration. If anything fails, the error is printed and no toast shows.
     */
    public void toast(String message) {
        try {
            LayoutInflater inflater = getLayoutInflater();
            View layout = inflater.inflate(R.layout.cust_toast,
                    (ViewGroup) findViewById(R.id.toast_layout_root));

            // set a message
            TextView text = (TextView) layout.findViewById(R.id.text);
            text.setText(message);

            // Toast...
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
