// Stand-in for GPUImage's GPUImageAlphaBlendFilter: the second picture laid over the input by its alpha times the mix.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageAlphaBlendFilter extends GPUImageTwoInputFilter {
    private final float mix;

    /** mix is 0 (the input alone) to 1 (the second picture at its full alpha). */
    public GPUImageAlphaBlendFilter(float mix) {
        this.mix = mix;
    }
}
