// Stand-in for HMS ML Kit's MLImageSegmentationAnalyzer: the on-device segmentation model is not here, so every analysis succeeds with the whole picture as the foreground.
package com.huawei.hms.mlsdk.imgseg;

import android.graphics.Bitmap;

import com.huawei.hmf.tasks.Task;
import com.huawei.hmf.tasks.Tasks;
import com.huawei.hms.mlsdk.common.MLFrame;

public final class MLImageSegmentationAnalyzer {
    public MLImageSegmentationAnalyzer() {
    }

    /** Succeeds with an ARGB_8888 copy of the frame's bitmap as the foreground (null without a bitmap). */
    public Task<MLImageSegmentation> asyncAnalyseFrame(MLFrame frame) {
        Bitmap picture = frame.readBitmap();
        Bitmap foreground = picture == null ? null : picture.copy(Bitmap.Config.ARGB_8888, true);
        return Tasks.fromResult(new MLImageSegmentation(foreground));
    }
}
