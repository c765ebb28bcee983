/*
 * Runs a one-shot crop round trip and hands the output back through preferences. onCreate writes
 * d_2.a as PNG to a cache file, launches Croppy with it, then hides PhotoEditorActivity's progress
 * view. onActivityResult decodes the cropped image after a successful crop, or falls back to d_2.a
 * on any non-OK result. It saves the chosen image as JPEG, stores the path under "croppagebit" in
 * "sharedPrefFile", and finishes with RESULT_OK and MESSAGE "done".
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.cropping;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.Photo_editor.PhotoEditorActivity;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.R;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.cropping.main.CropRequest;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.cropping.main.CroppyTheme;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.cropping.util.file.FileCreator;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.cropping.util.file.FileOperationRequest;
import com.bumptech.glide.d_2;

import base.AppBaseActivity;
import app.databinding.ItemBindingBase;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Random;

public  final class  MainActivity extends AppBaseActivity {
    private static final int RC_CROP_IMAGE = 102;
    private ItemBindingBase binding;
    private Bitmap bitmap;
    /**
     * Name of the last file written by saveImageToExternalStorage.
     */
    private String fname;
    private SharedPreferences sharedPreferences;
    public static final Companion Companion = new Companion();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, R.layout.activity_main_crop);
        this.binding = (ItemBindingBase) contentBinding;
        try {
           // The crop screen is launched before the progress view is hidden; a failure in either
           // step is swallowed.
           startCroppy();
            View progressLayout = PhotoEditorActivity.progressLayout;
            if (progressLayout != null) {
                progressLayout.setVisibility(View.GONE);
            }
        }catch (Exception e)
        {}

    }


    private final String saveImageToExternalStorage(Bitmap finalBitmap)
    {
        // The file goes into the app-private files directory, in a cropframe subfolder created
        // when absent.
        File file = new File(getFilesDir().getAbsolutePath() + File.separator + "cropframe");
        if (!file.exists()) {
            file.mkdirs();
        }
        // Names come from 10,000 random values, so a repeated value hits an earlier file, which is
        // deleted and overwritten.
        fname = "Image-" + new Random().nextInt(10000) + ".jpg";
        File file1 = new File((File) file, fname);
        if (file1.exists()) {
            file1.delete();
        }

        try {
            FileOutputStream out = new FileOutputStream(file1);
            // A null bitmap still produces an empty file, and its path is still returned.
            if (finalBitmap != null) {
                finalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
            out .flush();
            out .close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The scan tells the media store about the new file; its callback does nothing.
        MediaScannerConnection.scanFile(this, new String[]{file1.toString()}, null, (path, uri) -> {});
        String absolutePath = file1.getAbsolutePath();
        return absolutePath;
    }

    /**
     * The scan-complete callback of a saved crop, as ScanCompleteListener calls it: like the
     * scan's own callback above, it does nothing.
     */
    public static void onMediaScanned(Uri uri, String scannedFilePath) {
    }

    private final void startCroppy() {
        try {
            // The same cache name is reused, so each launch replaces the previous crop input.
            File cacheFile = new File(this.getCacheDir(), "testingfile");
            if (cacheFile.exists()) {
                cacheFile.delete();
            }

            cacheFile.createNewFile();
            FileOutputStream fos = new FileOutputStream(cacheFile);
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            // d_2.a is encoded as PNG in memory, then written to the cache file; PNG is lossless,
            // so the quality value of 90 has no effect.
            d_2.a.compress(Bitmap.CompressFormat.PNG, 90, bos);
            byte[] bitmapdata = bos.toByteArray();
            fos.write(bitmapdata);
            fos.flush();
            fos.close();
            bos.close();
            Uri inputUri = Uri.fromFile(cacheFile);
            FileCreator date = FileCreator.INSTANCE;
            // Output goes to a new file that FileCreator makes from a randomly generated
            // FileOperationRequest.
            FileOperationRequest out = FileOperationRequest.Companion.createRandom();
            Context appContext = this.getApplication().getApplicationContext();
            Uri outputUri = Uri.fromFile(date.createFile(out, appContext));
            // Request code 102 must match the check in onActivityResult.
            CropRequest.Manual request = (new CropRequest.Manual(inputUri, outputUri, 102, null, new CroppyTheme(R.color.blue), 8, null));
            Croppy.INSTANCE.start(this, request);

        } catch (Exception e) {
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is RESULT_OK. With OK but another request code, null data or a null Uri, nothing is
        // saved and the activity stays open.
        if (resultCode == -1) {
            if (requestCode == 102 && data != null) {
                Uri uri = data.getData();
                if (uri != null) {
                    ContentResolver contentResolver = this.getContentResolver();
                    try {
                        Bitmap bitmap;
                        // ImageDecoder exists from API 28; older devices use
                        // MediaStore.Images.Media.getBitmap.
                        if (Build.VERSION.SDK_INT < 28) {
                            bitmap = MediaStore.Images.Media.getBitmap(contentResolver, uri);
                        } else {
                            ImageDecoder.Source source = ImageDecoder.createSource(contentResolver, uri);
                            bitmap = ImageDecoder.decodeBitmap(source);
                        }

                        this.bitmap = bitmap;
                        SharedPreferences sharedPreferences =getSharedPreferences("sharedPrefFile", MODE_PRIVATE);
                        SharedPreferences.Editor editor6 = sharedPreferences.edit();
                        // Saves a JPEG copy and records its absolute path under "croppagebit".
                        editor6.putString("croppagebit", saveImageToExternalStorage(this.bitmap));
                        editor6.apply();
                        Intent intent = new Intent(MainActivity.this, PhotoEditorActivity.class);
                        intent.putExtra("MESSAGE", "done");
                        setResult(RESULT_OK,intent);
                        finish();
                    } catch (Exception e) {
                       e.printStackTrace();
                    }
                }
            }
        } else {
            // Any non-OK result, including a cancelled crop, saves the uncropped d_2.a instead, so
            // the caller still gets RESULT_OK and a stored path.
            try {
                SharedPreferences sharedPreferences =getSharedPreferences("sharedPrefFile", MODE_PRIVATE);
                SharedPreferences.Editor editor6 = sharedPreferences.edit();
                editor6.putString("croppagebit", saveImageToExternalStorage(d_2.a));
                editor6.apply();
                Intent intent = new Intent(MainActivity.this, PhotoEditorActivity.class);
                intent.putExtra("MESSAGE", "done");
                setResult(RESULT_OK,intent);
                finish();
            }catch (Exception e )
            {

            }
        }

    }

    @Override
    public void onBackPressed() {
        try {
            // Back finishes without setting a result, so the caller sees RESULT_CANCELED, with a
            // fade transition.
            this.finish();
            this.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        } catch (Exception e) {

        }

    }

    public final Bitmap getBitmap() {
        return this.bitmap;
    }

    public final void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public final String getFname() {
        return this.fname;
    }

    public final void setFname(String fname) {
        this.fname = fname;
    }

    public final SharedPreferences getSharedPreferences() {
        return this.sharedPreferences;
    }

    public final void setSharedPreferences(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    public final static class Companion {
        private Companion() {
        }
    }


}
