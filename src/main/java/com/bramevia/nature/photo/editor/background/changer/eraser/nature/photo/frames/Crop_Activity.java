/*
 * Shows the images saved in a hidden folder on external storage as a grid, newest first, and hands
 * a tapped one to the editor. onCreate lists and sorts the folder, then gives that same sorted
 * array to SavedImagesAdapter, so a grid position indexes savedFiles directly. A tap records the
 * path in SelectedImage.path and decodes the file. It then halves the image, wraps it in a new
 * ImageOverlayView held in the static cropView, and adds that view to
 * MainActivity.overlayContainer before finishing. When the folder is empty or unreadable, the grid
 * gets no adapter and only a toast is shown.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import androidx.appcompat.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.Toast;

import java.io.File;
import java.util.Arrays;
import java.util.Comparator;

public class Crop_Activity extends AppCompatActivity {
    /**
     * Static, so it outlives this activity; each successful tap replaces it with a new view.
     */
    public static ImageOverlayView cropView;
    public static boolean isCropped = false;
    ImageButton backButton;
    private File[] savedFiles;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The fade pair is applied after super so it is used for the closing transition; the back
        // button and the home item both come through here.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The feature must be requested before setContentView or the call throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // FLAG_FULLSCREEN is set in both the flags and the mask so only that bit changes.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.creation_display);
        backButton = (ImageButton) findViewById(R.id.back_ccc);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        File externalStorageDirectory = Environment.getExternalStorageDirectory();
        File file = new File(externalStorageDirectory.getAbsolutePath() + "/.NatureSavedImage");
        // Creates the folder if it is missing, so on a first run listFiles returns an empty array
        // rather than null; null then means the path is not a readable directory.
        file.mkdirs();
        this.savedFiles = file.listFiles();
        if (this.savedFiles != null) {
            // Newest files first
            Arrays.sort(this.savedFiles, new Comparator<Object>() {

                // Sorts by lastModified descending: a file changed later returns -1 and sorts
                // first, and equal times return 0 so Arrays.sort keeps their listed order.
                public int compare(Object obj, Object obj2) {
                    if (((File) obj).lastModified() > ((File) obj2).lastModified()) {
                        return -1;
                    }
                    return ((File) obj).lastModified() < ((File) obj2).lastModified() ? 1 : 0;
                }
            });
        }
        // Null and empty are checked separately but show the same short toast (duration 0 is
        // Toast.LENGTH_SHORT).
        if (this.savedFiles == null) {
            Toast.makeText(getApplicationContext(), "You have not saved any Images to show", 0).show();
        }
        if (this.savedFiles != null) {
            if (this.savedFiles.length == 0) {
                Toast.makeText(getApplicationContext(), "You have not saved any Images to show", 0).show();
            } else {
                GridView gridView = (GridView) findViewById(R.id.gridview);
                gridView.setAdapter(new SavedImagesAdapter(this, this.savedFiles, displayMetrics));
                gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int id, long l) {
                        // The grid position is used as the array index, which holds because the
                        // adapter received this same sorted array.
                        SelectedImage.path = Crop_Activity.this.savedFiles[id].getAbsolutePath();
                        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, and rule 10 is
                        // ALIGN_PARENT_TOP, so the overlay asks for the full width and the top
                        // edge of its container.
                        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -2);
                        layoutParams.addRule(10);
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inSampleSize = 1;
                        // decodeFile returns null for an unreadable or non-image file, and such a
                        // tap is ignored.
                        Bitmap decodeFile = BitmapFactory.decodeFile(SelectedImage.path, options);
                        if (decodeFile == null) {
                            return;
                        }
                        // Halves each side with integer division, so a 4000 x 3001 image becomes
                        // 2000 x 1500; filter true smooths the downscale.
                        Bitmap createScaledBitmap = Bitmap.createScaledBitmap(decodeFile, decodeFile.getWidth() / 2, decodeFile.getHeight() / 2, true);
                        cropView = new ImageOverlayView(getApplicationContext());
                        cropView.setLayoutParams(layoutParams);
                        cropView.setImageBitmap(createScaledBitmap);
                        // The overlay goes into the editor's container before finish, so it is
                        // already in place when this screen closes.
                        MainActivity.overlayContainer.addView(cropView);
                        Crop_Activity.this.finish();
                    }
                });
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Only the action bar home item is handled here, and it takes the same path as the back
        // button.
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        onBackPressed();
        return true;
    }
}
