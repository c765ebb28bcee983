// Stand-in for HMS ML Kit's MLImageSegmentationSetting: the analyzer options; the stand-in analysis has one outcome, so they are accepted and not kept.
package com.huawei.hms.mlsdk.imgseg;

public final class MLImageSegmentationSetting {
    private MLImageSegmentationSetting() {
    }

    public static final class Factory {
        public Factory setAnalyzerType(int analyzerType) {
            return this;
        }

        public Factory setScene(int scene) {
            return this;
        }

        public Factory setExact(boolean exact) {
            return this;
        }

        public MLImageSegmentationSetting create() {
            return new MLImageSegmentationSetting();
        }
    }
}
