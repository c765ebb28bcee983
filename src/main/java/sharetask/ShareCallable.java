package sharetask;

import android.content.Intent;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.R;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.Sharing_act;

import java.util.concurrent.Callable;

/**
 * The share screen's generic share (ShareTargetListener mode 2), run on a background thread:
 * builds a send intent with the saved image's URI and opens the system chooser. It returns the
 * intent, so the observer's completion (which closes the progress dialog) follows.
 */
public final class ShareCallable implements Callable<Intent> {
    public final Sharing_act activity;

    public ShareCallable(Sharing_act activity) {
        this.activity = activity;
    }

    @Override
    public final Intent call() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        // The chooser only lists apps that take this type.
        intent.setType("image/jpeg");
        intent.putExtra(Intent.EXTRA_STREAM, activity.imageUri);
        // Without the read grant the receiving app cannot open the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // If starting the chooser throws, the exception leaves call() and no intent is returned.
        activity.startActivity(Intent.createChooser(intent, activity.getResources().getString(R.string.shareimagetoo)));
        return intent;
    }
}
