package util;

import android.content.Intent;
import android.view.View;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.LaunchPage;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.MyApplication;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.launguages.LanguageSelectorActivity;

/**
 * The language selector's done button: saves the selected language, marks a language as chosen
 * and opens the launch page afresh (CLEAR_TOP) so every screen is built in that language.
 */
public final class BackClickListener implements View.OnClickListener {
    public final LanguageSelectorActivity activity;

    public BackClickListener(LanguageSelectorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        LanguageSelectorActivity activity = this.activity;
        MyApplication.getPreferences().sharedPreferences.edit().putString("language_selected", activity.selectedLang).apply();
        MyApplication.getPreferences().putBoolean("isLanguageSelected", true);
        Intent intent = new Intent(activity.getApplicationContext(), LaunchPage.class);
        intent.putExtra("openactivity", activity.openActivity);
        intent.putExtra("datafrom", activity.dataFrom);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        activity.finish();
    }
}
