package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

/**
 * Whether the splash screen has started the Mobile Ads SDK in this process.
 */
public final class AdsInitState {
    /**
     * This flag lives only as long as the process, so a new process starts with it false.
     */
    public static boolean initialized;

    private AdsInitState() {
    }
}
