// Stand-in for an obfuscated Mobile Ads SDK internal: a merged Runnable. Its roles here are app and
// measurement work (16: reading back the editor's GL surface, 18: the share screen after its file
// URI is made, and the install-referrer query); run() does role 16 (the CGE view's read-back,
// queued on its GL thread) and none of the others, whose bodies are not in this code.
package com.google.android.gms.internal.ads;

import org.wysaid.nativePort.CGEImageHandler;
import org.wysaid.view.ImageGLSurfaceView;

public final class jy0 implements Runnable {
    public final int kind;
    public final Object a;
    public final Object b;
    public final Object c;

    /** kind is the merged class's role number. */
    public jy0(int kind, Object a, Object b, boolean flag) {
        this.kind = kind;
        this.a = a;
        this.b = b;
        this.c = flag;
    }

    /** The install-referrer query of a connection on its service. */
    public jy0(Object connection, Object service, Object callback) {
        this.kind = -1;
        this.a = connection;
        this.b = service;
        this.c = callback;
    }

    /**
     * Kind 16: reads the picture of the GL view a (the CGE stand-in's image handler holds it) and
     * hands it, or null before the view has a picture, to the read-back callback b.
     */
    @Override
    public void run() {
        if (kind == 16) {
            CGEImageHandler handler = ((ImageGLSurfaceView) a).getImageHandler();
            ((ImageGLSurfaceView.QueryResultBitmapCallback) b).get(handler == null ? null : handler.getResultBitmap());
        }
    }
}
