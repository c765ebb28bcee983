/*
 * Click handler whose kind, fixed when it is built, picks one of three outcomes: open a store web
 * page through ACTION_VIEW, end the task's activities, or end only the exit screen.
 */
package promo;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.exit_adds.ExitAddsActivity;

/**
 * The exit screen's buttons: 0 "more apps" opens the developer's store page, 1 "yes" closes the
 * app, 2 "no" goes back to the app.
 */
public final class ExitClickListener implements View.OnClickListener {
    public final ExitAddsActivity activity;
    public final int kind;

    public ExitClickListener(ExitAddsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        ExitAddsActivity activity = this.activity;
        try {
            switch (this.kind) {
                case 0:
                    // If no app can handle the view intent, startActivity throws and the catch
                    // below only logs it, so the click has no effect.
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Sample%20Developer&hl=en")));
                    return;
                case 1:
                    activity.finishAffinity();
                    return;
                // Every kind other than 0 and 1 lands here, so an unknown kind only leaves the
                // exit screen.
                default:
                    activity.finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
