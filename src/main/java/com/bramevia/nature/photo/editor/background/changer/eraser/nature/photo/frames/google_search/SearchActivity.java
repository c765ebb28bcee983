/*
 * Lets the user search for images from a query box or one of three trending hints, shows the
 * results in a paging grid, and downloads a tapped image into app storage before finishing with
 * RESULT_OK. Clicks and editor actions reach the package-private handlers through
 * SearchClickListener and SearchEditorActionListener, which pick a handler by an int code. Every
 * search goes through onImageSearch, which hands the query and a start index to SearchClient and
 * adds the parsed items to the adapter; the endless scroll listener asks for later pages. A
 * download runs on an RxJava io thread and leaves the decoded image in the static myBitmap.
 * saveDownloadedImage then writes it to the folder that the grid click handler put in storagepath.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.google_search;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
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
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.MainActivity;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.R;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import app.databinding.ActivitySearchBinding;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;

public class SearchActivity extends AppCompatActivity {
    ActivitySearchBinding activitySearchBinding;
    String query;
    EditText etQuery;
    ImageView btnSearch;
    GridView gvResults;
    /**
     * Backing list for imageAdapter; the grid click handler reads the tapped result from it by
     * position.
     */
    ArrayList<ImageResult> imageResults;
    ImageResultArrayAdapter imageAdapter;
    /**
     * Cap on the page number from the scroll listener; page 10 maps to start index 91, the last
     * index requested.
     */
    private static int MAX_PAGE = 10;
    SearchClient client;
    /**
     * Start index of the latest request, not a page number: 1, 11, 21 and so on.
     */
    int startPage = 1;
    ImageFilter imageFilter;
    TextView hint1,hint2,hint3;
    private String storagepath;
    String fname;
    /**
     * Static, so the io thread in loadImageBitmap and the main-thread onComplete both reach the
     * same decoded image.
     */
    public static Bitmap myBitmap;
    private InputStream input;
    /**
     * Created in setupViews; searches and downloads show it first, and their result paths dismiss
     * it.
     */
    private ProgressBuilder progressDialog;
    public SearchActivity() {
        // Built once per activity and passed unchanged to each SearchClient request.
        imageFilter = new ImageFilter();
    }

    /**
     * Runs only when online and only when MainActivity has a first trending title. It puts that
     * title plus " Backgrounds" in the box and starts a fresh search from index 1.
     */
    void searchFirstHint(View view) {
        if(isOnline()) {
            if(MainActivity.trendingTitle1!=null){
                hint1.setText(MainActivity.trendingTitle1.toString());
                etQuery.setText(hint1.getText().toString() + " Backgrounds",TextView.BufferType.EDITABLE);
                progressDialog.showProgressDialog();
                progressDialog.setDialogText("Loading images...");
                onImageSearch(1,etQuery.getText().toString()+" Backgrounds");
            }
        }
        else{
            // When offline, the hint and the box are left unchanged.
            toast(getResources().getString(R.string.no_internet_connection));
        }
    }

    /**
     * Same flow as searchFirstHint, driven by trendingTitle2.
     */
    void searchSecondHint(View v){
        if(isOnline()) {
            if(MainActivity.trendingTitle2!=null){
                hint2.setText(MainActivity.trendingTitle2.toString());
                etQuery.setText(hint2.getText().toString() + " Backgrounds",TextView.BufferType.EDITABLE);
                progressDialog.showProgressDialog();
                progressDialog.setDialogText("Loading images...");
                onImageSearch(1,etQuery.getText().toString()+" Backgrounds");
            }
        }
        else{
            toast(getResources().getString(R.string.no_internet_connection));
        }
    }

    /**
     * Same flow as searchFirstHint, driven by trendingTitle3.
     */
    void searchThirdHint(View v){
        if(isOnline()) {
            if(MainActivity.trendingTitle3!=null){
                 hint3.setText(MainActivity.trendingTitle3.toString());
                 etQuery.setText(hint3.getText().toString() + " Backgrounds",TextView.BufferType.EDITABLE);
                 progressDialog.showProgressDialog();
                 progressDialog.setDialogText("Loading images...");
                 onImageSearch(1,etQuery.getText().toString()+" Backgrounds");
            }
        }
        else{
            toast(getResources().getString(R.string.no_internet_connection));
        }
    }

    /**
     * Shows a cancelable dialog with no title and a license reminder; any inflation or lookup
     * error is logged and no dialog appears.
     */
    void showInfoDialog(View v){
        try{
            Dialog dialog = new Dialog(SearchActivity.this, R.style.DialogSlideAnimationTopDown);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layoutView = inflater.inflate(R.layout.custom_info, null);
            dialog.setContentView(layoutView);
            dialog.setCancelable(true);
            // Color 0 is fully transparent, so only the inflated layout's own background shows.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            dialog.getWindow().setGravity(Gravity.CENTER);
            TextView infoText = (TextView)dialog.findViewById(R.id.info_text);
            String info = "Please select images only that you have license to use from Google Image Search...";
            infoText.setText(info);
            ImageView infoImage = (ImageView)dialog.findViewById(R.id.info_image);
            infoImage.setImageResource(R.drawable.bg_googlesearch);
            Button btnyes = (Button) layoutView.findViewById(R.id.positive_button);
            // The positive button only cancels the dialog.
            btnyes.setOnClickListener(view -> cancelDialog(dialog, view));
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void cancelDialog(Dialog dialog, View v) {
        dialog.cancel();
    }

    /**
     * Searches the box text from index 1; an empty query is rejected inside onImageSearch with the
     * invalid_query toast.
     */
    void searchFromButton(View view) {
        hideSoftKeyboard(view);
        progressDialog.showProgressDialog();
        progressDialog.setDialogText("Loading images...");
        onImageSearch(1,etQuery.getText().toString());
    }

    void clearQuery(View view) {
        // Clear the text
        if(!etQuery.getText().toString().isEmpty()){
            etQuery.setText("");
        }
    }

    /**
     * Handles only the keyboard Search action. Returning true consumes it, while returning false
     * for other actions leaves the default editor handling in place.
     */
    boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if(actionId == EditorInfo.IME_ACTION_SEARCH) {
            hideSoftKeyboard(v);
            progressDialog.showProgressDialog();
            progressDialog.setDialogText("Loading images...");
            onImageSearch(1,etQuery.getText().toString());
            return true;
        }
        return false;
    }

    /**
     * Fetches on the scheduler passed to subscribeOn and delivers on the one passed to observeOn.
     * Only onComplete saves the image and, once it is written, closes the screen with RESULT_OK.
     */
    private void DownloadImage(String ImageUrl,String image_type) {
        try{
            // The stream never emits items, which is why onNext is empty; it only terminates.
            Observable.create(emitter -> loadImageBitmap(ImageUrl, emitter))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Object>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // RxJava calls onSubscribe on the subscribing thread, here the main
                            // thread of the grid click, so the dialog can be shown directly.
                            progressDialog.showProgressDialog();
                            progressDialog.setDialogText("Downloading image...");
                        }

                        @Override
                        public void onNext(Object o) {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failed download only closes the progress dialog, and the screen
                            // stays open for another pick.
                            progressDialog.dismissProgressDialog();
                        }

                        @Override
                        public void onComplete() {
                            // The file is written here on the main thread, after the bitmap is
                            // ready; a null path keeps the screen open.
                            String savedPath = saveDownloadedImage(myBitmap);
                            progressDialog.dismissProgressDialog();
                            if (savedPath == null) {
                                return;
                            }
                            // The result intent carries no extras, so the saved path is not passed
                            // back in it.
                            Intent intent = new Intent();
                            setResult(RESULT_OK, intent);
                            finish();
                        }

                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Any fetch or decode error ends the stream with onError, so the emitter completes only when
     * myBitmap holds the newly decoded image.
     */
    private void loadImageBitmap(String url,ObservableEmitter<Object> emitter)throws Exception
    {
        try{
            URL imageUrl = new URL(url);
            input = imageUrl.openStream();
            // decodeStream returns null instead of throwing when the bytes are not an image, hence
            // the separate check below.
            myBitmap = BitmapFactory.decodeStream(input);
        }catch (Exception e){
            e.printStackTrace();
            emitter.onError(e);
            return;
        }
        if (myBitmap == null) {
            emitter.onError(new Exception("Image could not be decoded"));
            return;
        }
        emitter.onComplete();
    }

    /**
     * Needs storagepath set first. The grid click handler sets it before every download. Returns
     * null when the write fails.
     */
    private String saveDownloadedImage(Bitmap myBitmap) {
        // If the folder cannot be created, opening the stream below throws and the method returns
        // null.
        File directory = new File(storagepath);
        if (!directory.exists()) {
            directory.mkdirs();
        }
        // nextInt(10000) gives 0 to 9999, e.g. Image-42.jpg; a repeated number replaces the
        // earlier file through the delete below.
        fname = "Image-" + new Random().nextInt(10000) + ".jpg";
        File mypath = new File(directory, fname);
        if (mypath.exists()) {
            mypath.delete();
        }
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(mypath);
            // PNG is lossless, so the quality value 100 is ignored; compress returns false when
            // the bitmap cannot be written.
            boolean saved = myBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
            // The stream is closed before this check, so a failed compress still releases the
            // file.
            if (!saved) {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        // Asks the media scanner to index the new file; the callback does nothing, and the path is
        // returned without waiting for the scan.
        MediaScannerConnection.scanFile(getApplicationContext(),new String[] { mypath.toString() }, null,new MediaScannerConnection.OnScanCompletedListener() {
                    @Override
                    public void onScanCompleted(String path, Uri uri) {
                    }}
        );
        return mypath.getAbsolutePath();
    }

    public Boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // A connection that is still being set up counts as available.
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    public void hideSoftKeyboard(View view) {
        try {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isOnline() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    @Override
    public void onBackPressed() {
        // Closes any open progress dialog before the activity goes away.
        progressDialog.dismissProgressDialog();
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try{
            // Any failure while inflating or wiring the views is only logged.
            activitySearchBinding = ActivitySearchBinding.inflate(getLayoutInflater());
            setContentView(activitySearchBinding.rootView);
            setupViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * page is the start index sent to SearchClient (1, 11, 21...), not a page number. Only 1
     * clears earlier results; later indexes append to the grid.
     */
    public void onImageSearch(int page,String query) {
        try{
            if (isNetworkAvailable()) {
                // A new client is made for each call, and query and startPage are stored before
                // the request starts.
                client = new SearchClient();
                this.query = query;
                this.startPage = page;
                if(page == 1) {
                    imageAdapter.clear(); // clear out all previous results
                }
                // An empty query sends nothing and shows invalid_query.
                if(!this.query.equals(""))
                {
                    client.getSearch(this.query,this.startPage,imageFilter,SearchActivity.this,new JsonHttpResponseHandler() {
                        @Override
                        public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                            AsyncHttpClient.log.w("JsonHttpRH","onSuccess(int, Header[], JSONObject) was not overriden, but callback was received");
                            if (response != null) {
                                try {
                                    progressDialog.dismissProgressDialog();
                                    JSONArray imageJsonResults = null;
                                    // A response without an items array throws here and is
                                    // reported as invalid_data; results already in the grid stay.
                                    imageJsonResults = response.getJSONArray("items");
                                    imageAdapter.addAll(ImageResult.fromJSONArray(imageJsonResults));
                                } catch (Exception e) {
                                    progressDialog.dismissProgressDialog();
                                    toast(getResources().getString(R.string.invalid_data));
                                    e.printStackTrace();
                                }
                            }
                        }

                        @Override
                        public void onFailure(int statusCode,Header[] headers, Throwable error, JSONObject errorResponse) {
                            AsyncHttpClient.log.w("JsonHttpRH","onFailure(int, Header[], Throwable, JSONObject) was not overriden, but callback was received",error);
                            // Any HTTP or network failure shows service_unavailable, and the grid
                            // keeps its current results.
                            progressDialog.dismissProgressDialog();
                            toast(getResources().getString(R.string.service_unavailable));
                        }
                    });
                }
                else{
                    progressDialog.dismissProgressDialog();
                    toast(getResources().getString(R.string.invalid_query));
                }
            }
            else {
                progressDialog.dismissProgressDialog();
                toast(getResources().getString(R.string.no_internet_connection));
            }
        }catch (Exception e){
            // Unexpected errors show the exception message itself as the toast text.
            toast(e.getMessage());
            e.printStackTrace();
        }
    }
    public void setupViews() {
        etQuery = activitySearchBinding.etQuery;
        gvResults = activitySearchBinding.gvResults;
        btnSearch = activitySearchBinding.btnSearch;
        hint1 = activitySearchBinding.hint1;
        hint2 = activitySearchBinding.hint2;
        hint3 = activitySearchBinding.hint3;

        //Setting hints from MainActivity when online, defaults otherwise
        try{
            if(isOnline()){
                hint1.setText(MainActivity.trendingTitle1);
                hint2.setText(MainActivity.trendingTitle2);
                hint3.setText(MainActivity.trendingTitle3);
            }
            else{
                hint1.setText("Hd");
                hint2.setText("Wallpapers");
                hint3.setText("Patterns");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Codes 0 to 2 map to the first, second and third hint searches in SearchClickListener.
        hint1.setOnClickListener(new SearchClickListener(this,0));
        hint2.setOnClickListener(new SearchClickListener(this,1));
        hint3.setOnClickListener(new SearchClickListener(this,2));
        // None of the listeners set above can fire before onCreate returns, so creating the dialog
        // here still comes before every use.
        progressDialog = new ProgressBuilder(SearchActivity.this);
        final View headerInfo = activitySearchBinding.headerInfo;
        activitySearchBinding.headerBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Code 3 opens the info dialog, 4 runs the box search, and 5 falls to the default branch
        // that clears the query.
        headerInfo.setOnClickListener(new SearchClickListener(this,3));
        btnSearch.setOnClickListener(new SearchClickListener(this,4));
        etQuery.setOnClickListener(new SearchClickListener(this,5));
        // Empties the box on every focus change, both when it gains and when it loses focus.
        etQuery.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                etQuery.setText("");
            }
        });
        // Code 0 routes the editor action to onEditorAction in this activity.
        etQuery.setOnEditorActionListener(new SearchEditorActionListener(this,0));
        gvResults.setOnItemClickListener((parent, view, position, id) -> {
            try{
                // Takes the full URL of the result at the clicked position.
                String imgSrc = imageResults.get(position).getFullUrl();
                String path = getFilesDir().getPath();
                // Sets storagepath, which saveDownloadedImage needs, to a folder under the app's
                // internal files directory.
                storagepath = path + File.separator + "Nature Bg Changer" + File.separator + "ImageDownloads" + File.separator + "frames";
                File dir = new File(storagepath);
                if (!dir.exists()) {
                    dir.mkdirs();
                }

                DownloadImage(imgSrc,"");
            }catch (Exception e){
                e.printStackTrace();
            }
        });

        gvResults.setOnScrollListener(new EndlessScrollListener() {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                try{
                    // Maps scroll pages to start indexes: page 2 gives 11, page 3 gives 21 and
                    // page 10 gives 91. Pages above 10 are ignored.
                    if(page <= MAX_PAGE)
                        onImageSearch((page - 1) * 10 + 1, etQuery.getText().toString());
                }catch (Exception e){
                    e.printStackTrace();
                    // An error while loading more closes the whole screen.
                    finish();
                }
            }
        });

        try{
            imageResults = new ArrayList<>();
            // The adapter wraps imageResults, the same list the click handler reads by position.
            imageAdapter = new ImageResultArrayAdapter(this,imageResults);
            gvResults.setAdapter(imageAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void toast(String text){
        try{
            LayoutInflater inflater = getLayoutInflater();
            View layout = inflater.inflate(R.layout.cust_toast,(ViewGroup) findViewById(R.id.toast_layout_root));
            TextView toast_text = (TextView)layout.findViewById(R.id.text);
            toast_text.setText(text);
            Toast toast = new Toast(getApplicationContext());
            // Shown at the bottom, raised 200 px, for the long duration.
            toast.setGravity(Gravity.BOTTOM, 0, 200);
            toast.setDuration(Toast.LENGTH_LONG);
            toast.setView(layout);
            toast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
