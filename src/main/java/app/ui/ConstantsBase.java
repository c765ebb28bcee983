/*
 * Abstract base that adds a zero default mode constant to AdRequestParams.
 */
package app.ui;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.AdRequestParams;

public abstract class ConstantsBase extends AdRequestParams {
    public static final int DEFAULT_MODE = 0;
}
