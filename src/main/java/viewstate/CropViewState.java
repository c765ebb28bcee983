package viewstate;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.cropping.inputview.SizeInputData;
import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.cropping.main.CroppyTheme;

/**
 * What the crop screen's labels show: the theme's accent colour and the crop size.
 */
public final class CropViewState {
    public final CroppyTheme theme;
    public final SizeInputData sizeInputData;

    /**
     * Stores both references as passed, with no copy and no null check.
     */
    public CropViewState(CroppyTheme theme, SizeInputData sizeInputData) {
        this.theme = theme;
        this.sizeInputData = sizeInputData;
    }
}
