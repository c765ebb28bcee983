package com.bumptech.glide;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Static helpers that R8 merged into one class under Glide's package: the text editor's colour
 * codes and the handler for errors no subscriber took.
 */
public final class e_2 {

    private e_2() {
    }

    /**
     * The colour codes ("#RRGGBB") of the text editor's colour and background swatches. The editor
     * shows all but the last two.
     */
    public static ArrayList d() {
        // A new list is built on each call, so callers may change it freely. The last two codes
        // repeat the first two.
        return new ArrayList<>(Arrays.asList(
                "#FFFFFF", "#000000", "#F44336", "#E91E63", "#9C27B0", "#3F51B5", "#2196F3",
                "#00BCD4", "#009688", "#4CAF50", "#8BC34A", "#FFEB3B", "#FFC107", "#FF9800",
                "#795548", "#9E9E9E", "#FFFFFF", "#000000"));
    }

    /**
     * An error that reached no error handler: its stack trace is printed and it goes to the
     * current thread's uncaught-exception handler, as RxJava does without a plugin handler.
     */
    public static void q(Throwable error) {
        // The trace is always printed. Without an uncaught-exception handler, nothing else happens
        // and the error is not rethrown.
        error.printStackTrace();
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler handler = thread.getUncaughtExceptionHandler();
        if (handler != null) {
            handler.uncaughtException(thread, error);
        }
    }
}
