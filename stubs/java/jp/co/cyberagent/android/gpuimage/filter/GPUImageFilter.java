// Stand-in for GPUImage's GPUImageFilter: the base of the filters; no shader runs here.
package jp.co.cyberagent.android.gpuimage.filter;

/** The library's no-op filter: it passes the picture through. */
public class GPUImageFilter {
}
