package c1;

import android.graphics.Bitmap;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.DelayedTask;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.MainActivity;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.MyView;

/**
 * UI-thread step of a timer task; kind picks it. Kind 1 is one tick of the cut-out reveal that
 * MainActivity.startRevealAnimation runs every 10 ms (DelayedTask mode 0): the preview shows the
 * cut-out over the original, and each tick hides one more hundredth of the original from the top.
 * At the hundredth tick the timer task is cancelled and the cut-out goes on to
 * processInBackground.
 */
public final class m_2 implements Runnable {
    /** Ticks in one reveal. */
    public static final int REVEAL_STEPS = 100;

    public final Object task;
    public final Bitmap first;
    public final Bitmap second;
    public final int kind;

    public m_2(Object task, Bitmap first, Bitmap second, int kind) {
        this.task = task;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final void run() {
        DelayedTask timerTask = (DelayedTask) this.task;
        MainActivity activity = (MainActivity) timerTask.third;
        // Ticks already queued when the reveal ended do nothing.
        if (activity.progressCounter >= REVEAL_STEPS) {
            return;
        }
        MyView preview = activity.previewView;
        try {
            // Both pictures are set only on the first tick. The second is scaled to the preview's
            // size at that moment.
            if (activity.progressCounter == 0) {
                preview.setImageBitmap(first);
                preview.setSecondBitmap(MainActivity.scaleToFit(second, preview.getWidth(), preview.getHeight()));
            }
            activity.progressCounter++;
            // The fraction grows by 0.01 per tick: tick 1 gives 0.01, tick 50 gives 0.5 and tick
            // 100 gives 1.0.
            preview.setRevealFraction(activity.progressCounter / (float) REVEAL_STEPS);
        } catch (Exception e) {
            // Any failure jumps straight to the end, so the timer still stops and processing still
            // starts below.
            activity.progressCounter = REVEAL_STEPS;
        }
        // This is reached once per reveal, because later ticks return at the top, so
        // processInBackground runs only once.
        if (activity.progressCounter >= REVEAL_STEPS) {
            timerTask.cancel();
            activity.processInBackground(first, second);
        }
    }
}
