/*
 * Holds four untyped slots whose meaning depends on the constructor that filled them, and each
 * method casts those slots to the types it needs. The work it covers includes building and
 * checking a WebSocket opening handshake, turning a stream of subtitle bitmap segments (inflated
 * first when zlib-compressed) into cues, depth-first ordering of a dependency graph with cycle
 * detection, registries of parsers and serializers keyed by two fields, creating manager objects
 * lazily under a lock, and reflective calls into a delegate with timings logged. A method works
 * only on an instance whose slots were set up for it. On any other instance the method fails with
 * a cast error or a null error.
 */
package app.gallery2;

import app.measurement.service.ServiceHelper;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.util.Base64;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.collection.SimpleArrayMap;
import androidx.core.util.Pools;

import com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames.R;
import com.google.android.gms.internal.ads.a50;
import com.google.android.gms.internal.ads.a5_2;
import com.google.android.gms.internal.ads.a81;
import com.google.android.gms.internal.ads.ag_2;
import com.google.android.gms.internal.ads.am;
import com.google.android.gms.internal.ads.aq;
import com.google.android.gms.internal.ads.b81;
import com.google.android.gms.internal.ads.bo0;
import com.google.android.gms.internal.ads.ds0;
import com.google.android.gms.internal.ads.e30;
import com.google.android.gms.internal.ads.e31;
import com.google.android.gms.internal.ads.e3_2;
import com.google.android.gms.internal.ads.ep0;
import com.google.android.gms.internal.ads.f10;
import com.google.android.gms.internal.ads.f31;
import com.google.android.gms.internal.ads.fk0;
import com.google.android.gms.internal.ads.g31;
import com.google.android.gms.internal.ads.ii0;
import com.google.android.gms.internal.ads.iy0;
import com.google.android.gms.internal.ads.jn0;
import com.google.android.gms.internal.ads.k5_2;
import com.google.android.gms.internal.ads.k80;
import com.google.android.gms.internal.ads.ko0;
import com.google.android.gms.internal.ads.lh_2;
import com.google.android.gms.internal.ads.ln0;
import com.google.android.gms.internal.ads.lp0;
import com.google.android.gms.internal.ads.lt0;
import com.google.android.gms.internal.ads.ly;
import com.google.android.gms.internal.ads.m71;
import com.google.android.gms.internal.ads.ng_2;
import com.google.android.gms.internal.ads.nl0;
import com.google.android.gms.internal.ads.no0;
import com.google.android.gms.internal.ads.nz;
import com.google.android.gms.internal.ads.o71;
import com.google.android.gms.internal.ads.ov;
import com.google.android.gms.internal.ads.p21;
import com.google.android.gms.internal.ads.pl0;
import com.google.android.gms.internal.ads.ps;
import com.google.android.gms.internal.ads.pt0;
import com.google.android.gms.internal.ads.pw;
import com.google.android.gms.internal.ads.ql0;
import com.google.android.gms.internal.ads.qs;
import com.google.android.gms.internal.ads.r21;
import com.google.android.gms.internal.ads.rl0;
import com.google.android.gms.internal.ads.sb1;
import com.google.android.gms.internal.ads.sl0;
import com.google.android.gms.internal.ads.t4_2;
import com.google.android.gms.internal.ads.tl0;
import com.google.android.gms.internal.ads.tn0;
import com.google.android.gms.internal.ads.vb1;
import com.google.android.gms.internal.ads.vg0;
import com.google.android.gms.internal.ads.vj0;
import com.google.android.gms.internal.ads.vn;
import com.google.android.gms.internal.ads.w11;
import com.google.android.gms.internal.ads.xf_2;
import com.google.android.gms.internal.ads.xk0;
import com.google.android.gms.internal.ads.xp;
import com.google.android.gms.internal.ads.xx;
import com.google.android.gms.internal.ads.y4_2;
import com.google.android.gms.internal.ads.yb1;
import com.google.android.gms.internal.ads.z11;
import com.google.android.gms.internal.ads.z9;
import com.google.android.gms.internal.ads.zo0;
import com.google.android.gms.internal.ads.zp;
import com.google.android.gms.internal.ads.zu;
import com.google.android.gms.internal.ads.zv;
import com.google.android.gms.internal.measurement.b4_2;
import com.google.android.gms.internal.measurement.d6_2;
import com.google.android.gms.internal.measurement.f0_2;
import com.google.android.gms.internal.measurement.i6_2;
import com.google.android.gms.internal.measurement.ma_2;
import com.google.android.gms.internal.measurement.n1_2;
import com.google.android.gms.internal.measurement.r4_2;
import com.google.android.gms.internal.measurement.t_2;
import com.google.android.gms.internal.measurement.u0_2;

import java.lang.reflect.Method;
import java.net.URI;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

import ads.client.AdRequestParcel;
import ads.client.TargetingOptions;
import ads.client.ServiceLocator;

import yc.ActivityLanguageSelectorBinding;

import z5.c0_2;

/**
 * The four public fields are shared by all the roles below, so the same field may hold a URI, a
 * lock object, a decoding buffer or a registry map. Read the constructor used to build an instance
 * before relying on what any slot contains.
 */
public final class GalleryItemHolder implements y4_2, iy0, q3.c_2 {
    /**
     * In the int constructor this is the input buffer, a lock, the serializer registry, the
     * evaluator or an object pool, depending on the case chosen.
     */
    public Object first;
    /**
     * Holds the second working object; for example, the dependency map read by visitNode or the
     * lock used by getSecondaryAdManager.
     */
    public Object second;
    /**
     * Holds the third working object; for example, the cue-state holder for segment decoding or
     * the lite-serializer registry.
     */
    public Object third;
    /**
     * Holds the fourth working object; for example, the lazily created Inflater, the extra
     * handshake headers, or the helper that logs delegate timings.
     */
    public Object fourth;

    // Builds the provider graph; only the third and fourth providers are kept.
    public GalleryItemHolder(pw graph, e3_2 module) {
        // The slots are filled in swapped order: the graph goes into second and the module goes
        // into first.
        this.second = graph;
        this.first = module;
        sb1 sourceProvider = graph.p;
        this.third = sb1.b(new xk0(sourceProvider, 10));
        ql0 firstModuleProvider = new ql0(module);
        rl0 secondModuleProvider = new rl0(module);
        tl0 thirdModuleProvider = new tl0(module);
        zv sharedComponent = graph.g;
        sb1 sharedProvider = graph.d;
        new ly(sharedComponent, sharedProvider, firstModuleProvider, secondModuleProvider, thirdModuleProvider, 10);
        pl0 fourthModuleProvider = new pl0(module);
        sb1 extraProvider = graph.M;
        new ly(firstModuleProvider, sharedComponent, extraProvider, sharedProvider, fourthModuleProvider, 11);
        new xk0(sharedComponent, 1);
        new xk0(fourthModuleProvider, 3);
        new vj0(sharedProvider, sharedComponent, 18);
        sl0 fifthModuleProvider = new sl0(module);
        new ly(extraProvider, fifthModuleProvider, thirdModuleProvider, fourthModuleProvider, sharedProvider, 12);
        new nl0(fourthModuleProvider, extraProvider, sharedProvider, 0);
        a50 moduleFactory = new a50(3, module);
        sb1 signalsProvider = sb1.b(a81.E);
        sb1 urlProvider = sb1.b(vn.x);
        sb1 httpProvider = sb1.b(vn.y);
        sb1 preProcessProvider = sb1.b(a81.F);
        int mapMarker = vb1.b;
        // The map is presized for exactly the four stage keys added below.
        AbstractMap providers = pt0.A(4);
        zo0 signalsKey = zo0.GMS_SIGNALS;
        lt0.n(signalsProvider, "provider");
        providers.put(signalsKey, signalsProvider);
        zo0 urlKey = zo0.BUILD_URL;
        lt0.n(urlProvider, "provider");
        providers.put(urlKey, urlProvider);
        zo0 httpKey = zo0.HTTP;
        lt0.n(httpProvider, "provider");
        providers.put(httpKey, httpProvider);
        zo0 preProcessKey = zo0.PRE_PROCESS;
        lt0.n(preProcessProvider, "provider");
        providers.put(preProcessKey, preProcessProvider);
        // The four keys GMS_SIGNALS, BUILD_URL, HTTP and PRE_PROCESS each map to their own
        // provider, and the whole map is wrapped for the stage factory.
        vb1 providerMap = new vb1(providers);
        sb1 stageProvider = sb1.b(new ng_2(moduleFactory, graph.g, providerMap, 16));
        int setMarker = yb1.c;
        List emptyProviders = Collections.emptyList();
        List stageProviders = new ArrayList<>(1);
        stageProviders.add(stageProvider);
        // The set is built from an empty list and a one-element list holding stageProvider, so the
        // pipeline sees exactly that one stage provider.
        yb1 providerSet = new yb1(emptyProviders, stageProviders);
        ep0 pipeline = new ep0(providerSet);
        // This provider combines graph.d with the pipeline; it is stored in fourth, next to the
        // provider already stored in third.
        this.fourth = sb1.b(new vj0(graph.d, pipeline, 20));
    }

    /**
     * Inflates gallery_item1 without attaching it to parent, then looks up three required
     * children. It returns a holder with the root in first, the row layout in second, the image in
     * third and the text in fourth.
     */
    public static GalleryItemHolder inflate(LayoutInflater inflater,
                                            ViewGroup parent) {
        View root = inflater.inflate(R.layout.gallery_item1, parent, false);
        // The variable i always holds the ID currently being looked up. If imageView1 is missing,
        // for example, the lookup falls through with i equal to R.id.imageView1, and that resource
        // name appears in the exception.
        int i = R.id.hello;
        LinearLayout linearLayout = (LinearLayout) com.bumptech.glide.f_2.l(R.id.hello, root);
        if (linearLayout != null) {
            i = R.id.imageView1;
            ImageView imageView = (ImageView) com.bumptech.glide.f_2.l(R.id.imageView1, root);
            if (imageView != null) {
                i = R.id.textViewgallewryt;
                TextView textView = (TextView) com.bumptech.glide.f_2.l(R.id.textViewgallewryt, root);
                if (textView != null) {
                    return new GalleryItemHolder((LinearLayout) root, linearLayout, imageView, textView, false);
                }
            }
        }

        // Reached only when one of the three lookups returned null.
        String resourceName = root.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Checks the Upgrade and Connection headers of the server handshake.
    public static void checkHandshakeHeaders(HashMap<String, String> handshake2) {
        // Both the key and the value are matched exactly and are case-sensitive. A raw
        // "Connection: Upgrade" passes only if the map holds the key "connection" with the value
        // "upgrade". A missing key yields null, which fails the check.
        if (!"websocket".equals(handshake2.get("upgrade"))) {
            throw new wb.d_2("connection failed: missing header field in server handshake: Upgrade");
        }

        if (!"upgrade".equals(handshake2.get("connection"))) {
            throw new wb.d_2("connection failed: missing header field in server handshake: Connection");
        }
    }

    // Checks the status code in the server's status line.
    public static void checkStatusLine(String line) {
        // Characters 9 to 11 are the status code in a line such as "HTTP/1.1 101 Switching
        // Protocols", where indices 0 to 7 are "HTTP/1.1" and index 8 is a space. A line shorter
        // than 12 characters throws StringIndexOutOfBoundsException, and non-digits there throw
        // NumberFormatException.
        int statusCode = Integer.parseInt(line.substring(9, 12));
        if (statusCode == 407) {
            throw new wb.d_2("connection failed: proxy authentication not supported");
        } else if (statusCode == 404) {
            throw new wb.d_2("connection failed: 404 not found");
        } else if (statusCode != 101) {
            throw new wb.d_2("connection failed: unknown status code " + statusCode);
        }

    }

    /**
     * A null input returns null. Otherwise the bytes are placed into a freshly built message,
     * which is serialized and Base64-encoded.
     */
    public static String encodeBytes(byte[] bytes) {
        if (bytes == null) return null;

        b81 instance = z9.z();
        // d() is called on the builder before each change to its message.
        instance.d();
        z9.C((z9) instance.b);
        // The content covers the whole array, from offset 0 through bytes.length.
        m71 content = o71.A(bytes, 0, bytes.length);
        instance.d();
        z9.A((z9) instance.b, content);
        // The flags value 11 is Base64.URL_SAFE (8), NO_WRAP (2) and NO_PADDING (1) combined. The
        // result is therefore a single line, uses '-' and '_', and has no trailing '='.
        return Base64.encodeToString(((z9) instance.b()).d(), 11);
    }

    /**
     * Failures delivered through this callback are ignored.
     */
    @Override
    public void I(Throwable failure) {

    }

    /**
     * Empty implementation; calling it has no effect.
     */
    @Override
    public void f() {
    }

    /**
     * Performs a depth-first post-order walk: a node joins result only after every node it depends
     * on. Given a→b and b→c, visiting a adds c, then b, then a. Nodes already in result are
     * skipped, so shared dependencies appear once. visiting holds the nodes on the current path,
     * so a→b→a throws when a is reached again. Recursion depth equals the longest dependency
     * chain.
     */
    public void visitNode(Object obj, ArrayList result, HashSet visiting) {
        if (result.contains(obj)) return;
        if (visiting.contains(obj)) {
            throw new RuntimeException("This graph contains cyclic dependencies");
        }

        visiting.add(obj);
        // second must be the SimpleArrayMap from the default int constructor, mapping each node to
        // an ArrayList of its dependencies. A node with no entry is a leaf.
        ArrayList edges = (ArrayList) ((SimpleArrayMap) second).getOrDefault(
                obj, null);

        if (edges != null) {
            for (int i = 0, size = edges.size(); i < size; i++) {
                visitNode(edges.get(i), result, visiting);
            }
        }

        // The node is taken off the path before being recorded, so it can be reached again through
        // other branches and is then skipped by the result check.
        visiting.remove(obj);
        result.add(obj);
    }

    /**
     * Writes the Map returned by the accessor in second for obj. A null value writes nothing.
     */
    public void writeAnyGetter(Object obj, r5.f_2 jsonGenerator,
                                      c0_2 serializerProvider) {
        h6.h accessor = (h6.h) second;
        Object value = accessor.l(obj);
        if (value == null) return;

        if (!(value instanceof Map)) {
            ((z5.b_2) first).getType();
            serializerProvider.i("Value returned by 'any-getter' " + accessor.d() + "() not java.util.Map but " + value.getClass().getName());
            throw null;
        } else {
            // A map serializer in fourth takes priority; without one, the general serializer in
            // third writes the value.
            o6.n_2 mapSerializer = (o6.n_2) fourth;
            if (mapSerializer != null) {
                mapSerializer.s((Map) value, jsonGenerator, serializerProvider);
            } else {
                ((z5.n_2) third).f(value, jsonGenerator, serializerProvider);
            }
        }
    }

    public byte[] buildHandshake() {
        URI realresourceDescriptor = (URI) first;
        String part1 = realresourceDescriptor.getPath();
        // An empty or missing path becomes "/", because the request line needs a target.
        if (part1 == null || part1.isEmpty()) {
            part1 = "/";
        }
        String part2 = realresourceDescriptor.getQuery();

        String path = new StringBuilder().append(part1).append(part2 == null ? "" : "?" + part2).toString();
        String host = realresourceDescriptor.getHost();
        // getPort returns -1 when the URI names no port, and in that case Host carries only the
        // host name.
        if (realresourceDescriptor.getPort() != -1) {
            host = new StringBuilder().append(host).append(":").append(realresourceDescriptor.getPort()).toString();
        }

        // Insertion order is kept, so the fixed headers are written first and in this order.
        LinkedHashMap<String, String> requestHeaders = new LinkedHashMap<>();
        requestHeaders.put("Host", host);
        requestHeaders.put("Upgrade", "websocket");
        requestHeaders.put("Connection", "Upgrade");
        requestHeaders.put("Sec-WebSocket-Version", "13");
        requestHeaders.put("Sec-WebSocket-Key", (String) third);

        String protocolString = (String) second;
        if (protocolString != null) {
            requestHeaders.put("Sec-WebSocket-Protocol", protocolString);
        }

        Map<String, String> map = (Map<String, String>) fourth;
        if (map != null) {
            for (String key : map.keySet()) {
                // Extra headers never replace the fixed ones. The check is an exact match on the
                // key string.
                if (!requestHeaders.containsKey(key)) {
                    requestHeaders.put(key, map.get(key));
                }
            }
        }

        StringBuilder request = new StringBuilder().append(i6_2.e("GET ", path, " HTTP/1.1\r\n"));
        String headerLines = new String(); // Empty string for initial concatenation

        for (String key : requestHeaders.keySet()) {
            // Append key, ": ", value and line separator to the string.
            String headerLine = new StringBuilder().append(headerLines).append(key).append(": ")
                    .append(requestHeaders.get(key))
                    .append("\r\n")
                    .toString();
            headerLines = headerLine;
        }

        // The extra CRLF after the last header line ends the header block.
        String requestString = request.append(headerLines).toString() + "\r\n";
        // The request is encoded with the platform's default charset.
        byte[] requestBytes = requestString.getBytes(Charset.defaultCharset());
        byte[] result = new byte[requestBytes.length];
        System.arraycopy(requestBytes, 0, result, 0, requestBytes.length);

        return result;
    }

    /**
     * Creates the manager in third at most once, under the lock object in first, and hands every
     * later caller that same instance. Context, settings and reporter are used only on the first
     * call.
     */
    public final am getAdManager(Context context, p7.a_2 settings, lp0 reporter) {
        am manager;
        synchronized (this.first) {
            if ((am) this.third == null) {
                Context applicationContext = context.getApplicationContext();
                // The application context is preferred, with the given context used when
                // getApplicationContext returns null.
                Context appContext = applicationContext != null ? applicationContext : context;
                xf_2 flag = ag_2.a;
                String value = (String) ServiceLocator.DEFAULT.tracker.a(flag);
                this.third = new am(appContext, settings, value, reporter);
            }
            manager = (am) this.third;
        }
        return manager;
    }

    /**
     * Passes first and second to the target through t0. Listener notifications happen only when
     * flag h9 reads true and the target has a listener; both calls receive the object in third and
     * fields of the k80 in fourth.
     */
    @Override
    public final void i(Object subject) {
        zu target = (zu) subject;
        target.t0((jn0) first, (ln0) second);
        ov targetListener = target.K();
        final xf_2 flag = ag_2.h9;
        if (((Boolean) ServiceLocator.DEFAULT.tracker.a(flag)).booleanValue() && targetListener != null) {
            k80 params = (k80) fourth;
            targetListener.f((xx) third, params.i, params.j);
            targetListener.h((xx) third, params.i, params.d);
        }
    }

    /**
     * Decodes one sample of segmented subtitle data and delivers all completed bitmap cues through
     * output. first is the input buffer, second the inflate buffer, third the cue state shared
     * across segments, and fourth a reusable Inflater. The int constructor's case 2 sets up the
     * first three slots.
     */
    @Override
    public final void j(byte[] data, int offset, int length, a5_2 output) {
        final vg0 buffer = (vg0) first;
        // The buffer is loaded with data up to offset+length and then positioned at offset. Only
        // bytes offset to offset+length-1 are parsed.
        buffer.g(offset + length, data);
        buffer.i(offset);
        if (buffer.n() > 0) {
            // 0x78 marks zlib-compressed data.
            int firstByte = buffer.a[buffer.b] & 0xFF;
            if (firstByte == 0x78) {
                // The Inflater is created on first need and kept in fourth for later samples.
                if ((Inflater) fourth == null) {
                    fourth = new Inflater();
                }
                Inflater inflater = (Inflater) fourth;
                int utilMarker = fk0.a;
                vg0 inflated = (vg0) second;
                boolean didInflate = false;
                if (buffer.n() > 0) {
                    // The inflate buffer starts at twice the input size when it is too small; for
                    // example, 100 compressed bytes give a 200-byte buffer.
                    if (inflated.a.length < buffer.n()) {
                        inflated.d(buffer.n() * 2);
                    }
                    Inflater activeInflater = inflater == null ? new Inflater() : inflater;
                    activeInflater.setInput(buffer.a, buffer.b, buffer.n());
                    int outputSize = 0;
                    try {
                        while (true) {
                            outputSize += activeInflater.inflate(inflated.a, outputSize, inflated.a.length - outputSize);
                            if (activeInflater.finished()) {
                                inflated.h(outputSize);
                                didInflate = true;
                                break;
                            }
                            // Stopping here without finished() means the stream was incomplete.
                            // didInflate stays false, and the original bytes are parsed as they
                            // are.
                            if (activeInflater.needsDictionary() || activeInflater.needsInput()) {
                                break;
                            }
                            // A full output buffer is doubled, and the loop continues to inflate
                            // into the new space.
                            if (outputSize == inflated.a.length) {
                                inflated.d(inflated.a.length * 2);
                            }
                        }
                    } catch (DataFormatException e) {
                        // Not valid compressed data; the input is parsed as it is.
                    } finally {
                        // reset() runs on every path, so the cached Inflater starts clean on the
                        // next call.
                        activeInflater.reset();
                    }
                }
                if (didInflate) {
                    // After successful inflation, the input buffer is switched to the inflated
                    // bytes, and parsing works on those.
                    buffer.g(inflated.c, inflated.a);
                }
            }
        }

        // The cue state is cleared at the start of every sample, so a partial object or palette
        // from an earlier sample never leaks into this one.
        final k5_2 cueState = (k5_2) third;
        cueState.d = 0;
        cueState.e = 0;
        cueState.f = 0;
        cueState.g = 0;
        cueState.h = 0;
        cueState.i = 0;
        cueState.a.f(0);
        cueState.c = false;

        ArrayList cues = new ArrayList();
        // Each segment starts with one type byte and a two-byte length, so fewer than three
        // remaining bytes cannot start a segment.
        while (buffer.n() >= 3) {
            e30 cue = null;
            int bufferLimit = buffer.c;
            final int segmentType = buffer.v();

            // 2 bytes for length
            int segmentLength = buffer.z();
            int nextSegmentOffset = buffer.b + segmentLength;
            // A segment that runs past the limit abandons the rest of the sample by jumping to the
            // limit.
            if (nextSegmentOffset > bufferLimit) {
                buffer.i(bufferLimit);
                cue = null;
            } else {
                switch (segmentType) {
                    case 20:
                        // A palette segment has two header bytes followed by five-byte entries. A
                        // length of 12 holds 2 entries; lengths such as 10 or 13 are ignored.
                        if (segmentLength % 5 == 2) {
                            buffer.j(2);
                            // Clearing first leaves entries this segment does not set as fully
                            // transparent 0.
                            Arrays.fill(cueState.b, 0);

                            int segments = segmentLength / 5;
                            for (int j = 0; j < segments; ++j) {
                                int index = buffer.v();
                                int y = buffer.v();
                                int cr = buffer.v();
                                int cb = buffer.v();
                                int a = buffer.v();

                                // YCrCb to ARGB
                                int cb_prime = cb - 128;
                                int cr_prime = cr - 128;

                                int r = (int) (y + 1.402 * cr_prime);
                                r = Math.max(0, Math.min(r, 255));

                                int g = (int) (y - 0.34414 * cb_prime - 0.71414 * cr_prime);
                                g = Math.max(0, Math.min(g, 255));

                                int b = (int) (y + 1.772 * cb_prime);
                                b = Math.max(0, Math.min(b, 255));

                                // Entry indices beyond the palette length are read and dropped.
                                if (index < cueState.b.length) {
                                    cueState.b[index] = a << 24 | r << 16 | g << 8 | b;
                                }
                            }

                            cueState.c = true;
                        }
                        break;
                    case 21:
                        if (segmentLength < 4) {
                            break;
                        }
                        buffer.j(3);

                        // The high bit marks a fragment that also carries the data size and the
                        // bitmap dimensions. Later fragments carry only data.
                        int sequenceFlag = buffer.v() & 0x80;
                        int remaining = segmentLength - 4;
                        if (sequenceFlag != 0) {
                            // The seven bytes checked here are the size field plus two 16-bit
                            // dimensions, which is why the payload after them is segmentLength
                            // minus 11.
                            if (remaining < 7)
                                break;
                            int size = buffer.x();
                            if (size < 4) {
                                break;
                            }
                            cueState.h = buffer.z();
                            cueState.i = buffer.z();
                            // The size counts the four dimension bytes, so the data buffer gets
                            // size-4 bytes. For example, a size of 1004 gives 1000 bytes of
                            // run-length data.
                            cueState.a.f(size - 4);
                            remaining = segmentLength - 11;
                        }

                        final vg0 bitmapData = cueState.a;
                        int position = bitmapData.b;
                        int limit = bitmapData.c;
                        // Each fragment appends up to the remaining room and advances the
                        // position. The end marker later checks position equals limit, which
                        // confirms all fragments arrived.
                        if (position < limit && remaining > 0) {
                            int min = Math.min(remaining, limit - position);
                            buffer.e(cueState.a.a, position, min);
                            cueState.a.i(position + min);
                        }
                        break;
                    case 22:
                        // The composition segment needs 19 bytes. It supplies the plane width and
                        // height in d and e, skips 11 bytes, then reads the object offsets into f
                        // and g.
                        if (segmentLength < 19)
                            break;
                        cueState.d = buffer.z();
                        cueState.e = buffer.z();
                        buffer.j(11);
                        cueState.f = buffer.z();
                        cueState.g = buffer.z();

                        break;
                    case 0x80:
                        // A cue is built only with nonzero plane and bitmap dimensions, complete
                        // bitmap data, a received palette and a pixel count that fits in an int.
                        // Otherwise all state is cleared and no cue is produced.
                        if (cueState.d == 0 || cueState.e == 0 || cueState.h == 0 || cueState.i == 0 || cueState.a.c == 0
                                || cueState.a.b != cueState.a.c || !cueState.c
                                || (long) cueState.h * cueState.i > Integer.MAX_VALUE) {
                            cueState.d = 0;
                            cueState.e = 0;
                            cueState.f = 0;
                            cueState.g = 0;
                            cueState.h = 0;
                            cueState.i = 0;
                            cueState.a.f(0);
                            cueState.c = false;
                            cue = null;
                            break;
                        }
                        final vg0 bitmapBuffer = cueState.a;
                        int len = cueState.h * cueState.i;
                        int[] pixels = new int[len];
                        bitmapBuffer.i(0);
                        int pixelIndex = 0;
                        // A nonzero byte paints one pixel with that palette colour. A zero byte
                        // starts a run code; a run code of zero paints nothing.
                        while (pixelIndex < pixels.length && bitmapBuffer.n() > 0) {
                            final int colorIndex = bitmapBuffer.v();
                            if (colorIndex != 0) {
                                int nextIndex = pixelIndex + 1;
                                pixels[pixelIndex] = cueState.b[colorIndex];
                                pixelIndex = nextIndex;
                            } else {
                                if (bitmapBuffer.n() <= 0) {
                                    break;
                                }
                                int runFlags = bitmapBuffer.v();
                                if (runFlags != 0) {
                                    int runLength = 0;
                                    // Bit 0x40 selects a 14-bit length that uses the next byte.
                                    // For example, 0x00 0x41 0x00 gives (1<<8)|0 = 256 pixels.
                                    if ((runFlags & 0x40) == 0) {
                                        runLength = runFlags & 0x3F;
                                    } else {
                                        if (bitmapBuffer.n() <= 0) {
                                            break;
                                        }
                                        runLength = (runFlags & 0x3F) << 8 | bitmapBuffer.v();
                                    }
                                    int runColor = 0;
                                    // Bit 0x80 takes the colour from the next byte; otherwise
                                    // palette entry 0 is used. For example, 0x00 0x85 0x07 paints
                                    // 5 pixels of colour 7.
                                    if ((runFlags & 0x80) != 0) {
                                        if (bitmapBuffer.n() <= 0) {
                                            break;
                                        }
                                        runColor = cueState.b[bitmapBuffer.v()];
                                    } else {
                                        runColor = cueState.b[0];
                                    }
                                    // Runs are clipped at the end of the pixel array, so oversized
                                    // lengths never write past it.
                                    int end = Math.min(pixelIndex + runLength, pixels.length);
                                    Arrays.fill(pixels, pixelIndex, end, runColor);
                                    pixelIndex = end;
                                }
                            }
                        }
                        final Bitmap bitmap = Bitmap.createBitmap(pixels, cueState.h, cueState.i, Bitmap.Config.ARGB_8888);
                        // Position and size are fractions of the plane. On a 1920×1080 plane, an
                        // object at f=960, g=540 sized 480×270 gives positions 0.5 and 0.5 and
                        // sizes 0.25 and 0.25.
                        cue = new e30(null, null, null, bitmap, (float) cueState.g / cueState.e, 0, 0,
                                (float) cueState.f / cueState.d, 0, Integer.MIN_VALUE, -3.4028235E38F,
                                cueState.h / (float) cueState.d, cueState.i / (float) cueState.e,
                                Integer.MIN_VALUE, 0.0F);
                        // The state is cleared after each cue, so the next object needs fresh
                        // segments before another end marker produces a cue.
                        cueState.d = 0;
                        cueState.e = 0;
                        cueState.f = 0;
                        cueState.g = 0;
                        cueState.h = 0;
                        cueState.i = 0;
                        cueState.a.f(0);
                        cueState.c = false;
                        break;
                    default:
                        cue = null;
                        break;
                }
                // The read position always moves to the declared end of the segment, whatever the
                // case consumed. Unknown segment types are skipped this way.
                buffer.i(nextSegmentOffset);
            }

            if (cue != null) {
                cues.add(cue);
            }
        }

        output.k(new t4_2(cues, -9223372036854775807L, -9223372036854775807L));

    }

    /**
     * Runs the statements in order and returns the last result, or the E value when no statements
     * are given. Results of type r_2 or p are passed, with the given binding, to the evaluator in
     * first.
     */
    public final com.google.android.gms.internal.measurement.o_2 evaluate(ActivityLanguageSelectorBinding activityLanguageSelectorBinding, b4_2... statements) {
        com.google.android.gms.internal.measurement.o_2 result = com.google.android.gms.internal.measurement.o_2.E;
        for (b4_2 statement : statements) {
            result = r4_2.b(statement);
            u0_2.g((ActivityLanguageSelectorBinding) third);
            if ((result instanceof com.google.android.gms.internal.measurement.r_2)
                    || (result instanceof com.google.android.gms.internal.measurement.p)) {
                result = ((nz) first).o(activityLanguageSelectorBinding, result);
            }
        }
        return result;
    }

    /**
     * Stores key under the (b, a) pair in the map held in second. Registering the same pair again
     * is a no-op that keeps the first instance, but only when the two objects are equal in both
     * directions; any other duplicate throws.
     */
    public final void registerParser(w11 key) throws GeneralSecurityException {
        e31 parserIndex = new e31(key.b, key.a);
        HashMap<e31, w11> parsers = (HashMap<e31, w11>) second;
        if (!parsers.containsKey(parserIndex)) {
            parsers.put(parserIndex, key);
            return;
        }
        // An already registered parser is only accepted if it equals the supplied one.
        w11 existingParser = parsers.get(parserIndex);
        if (!existingParser.equals(key) || !key.equals(existingParser)) {
            throw new GeneralSecurityException(
                    "Attempt to register non-equal parser for already existing object of type: "
                            + parserIndex.toString());
        }
    }

    /**
     * Works like getAdManager but uses the lock in second and the slot in fourth. The two managers
     * therefore have independent locks and can be created concurrently.
     */
    public final am getSecondaryAdManager(Context context, p7.a_2 settings, lp0 reporter) {
        am manager;
        synchronized (second) {
            if ((am) this.fourth == null) {
                Context applicationContext = context.getApplicationContext();
                this.fourth = new am(applicationContext != null ? applicationContext : context, settings,
                        (String) lh_2.a.t(), reporter);
            }
            manager = (am) this.fourth;
        }
        return manager;
    }

    /**
     * Stores key under the (a, b) pair in the map held in first. Note that the pair order is the
     * reverse of the parser index.
     */
    public final void registerSerializer(z11 key) throws GeneralSecurityException {
        f31 serializerIndex = new f31(key.a, key.b);
        HashMap<f31, z11> serializers = (HashMap<f31, z11>) first;
        if (!serializers.containsKey(serializerIndex)) {
            serializers.put(serializerIndex, key);
            return;
        }
        // An already registered serializer is only accepted if it equals the supplied one.
        z11 existingSerializer = serializers.get(serializerIndex);
        if (!existingSerializer.equals(key) || !key.equals(existingSerializer)) {
            throw new GeneralSecurityException(
                    "Attempt to register non-equal serializer for already existing object of"
                            + " type: "
                            + serializerIndex.toString());
        }
    }


    /**
     * Uses the map in fourth with the same rules as registerParser.
     */
    public final void registerLiteParser(p21 key) throws GeneralSecurityException {
        e31 parserIndex = new e31(key.b, key.a);
        HashMap<e31, p21> parsers = (HashMap<e31, p21>) fourth;
        if (!parsers.containsKey(parserIndex)) {
            parsers.put(parserIndex, key);
            return;
        }
        // An already registered parser is only accepted if it equals the supplied one.
        p21 existingParser = parsers.get(parserIndex);
        if (!existingParser.equals(key) || !key.equals(existingParser)) {
            throw new GeneralSecurityException(
                    "Attempt to register non-equal parser for already existing object of type: "
                            + parserIndex.toString());
        }
    }

    /**
     * Passes the event, a fresh Throwable and a null "aid" to the delegate's "he" method, then
     * logs the elapsed milliseconds with code 3003. Any failure, including one from logging, is
     * wrapped as ds0 code 2005.
     */
    public final synchronized void reportTouch(MotionEvent motionEvent) throws ds0 {
        try {
            long startTime = System.currentTimeMillis();
            HashMap hashMap = new HashMap();
            hashMap.put("t", new Throwable());
            hashMap.put("aid", null);
            hashMap.put("evt", motionEvent);
            // getDeclaredMethod finds only methods declared on the delegate's own class, not
            // inherited ones.
            first.getClass().getDeclaredMethod("he", Map.class).invoke(first, hashMap);
            ((ServiceHelper) fourth).logEvent(3003, System.currentTimeMillis() - startTime);
        } catch (Exception e) {
            throw new ds0(2005, e);
        }
    }

    /**
     * Uses the map in third with the same rules as registerSerializer.
     */
    public final void registerLiteSerializer(r21 key) throws GeneralSecurityException {
        f31 serializerIndex = new f31(key.a, key.b);
        HashMap<f31, r21> serializers = (HashMap<f31, r21>) third;
        if (!serializers.containsKey(serializerIndex)) {
            serializers.put(serializerIndex, key);
            return;
        }
        // An already registered serializer is only accepted if it equals the supplied one.
        r21 existingSerializer = serializers.get(serializerIndex);
        if (!existingSerializer.equals(key) || !key.equals(existingSerializer)) {
            throw new GeneralSecurityException(
                    "Attempt to register non-equal serializer for already existing object of"
                            + " type: "
                            + serializerIndex.toString());
        }
    }

    /**
     * A null return from "lcs" fails when unboxed inside the try block, so it too surfaces as ds0
     * code 2006.
     */
    public final synchronized int getLcsValue() throws ds0 {
        try {
            return (Integer) first.getClass()
                        .getDeclaredMethod("lcs", null).invoke(first, null);
        } catch (Exception e) {
            throw new ds0(2006, e);
        }
    }

    /**
     * Reads the "ms" string from the config in first, with null treated as the empty string, and
     * builds the info object from the pool, the fixed value 7 and that string.
     */
    public final ii0 createMessageInfo() {
        ps pool = qs.a;
        lt0.F(pool);
        e3_2 config = (e3_2) first;
        String string = ((xp) config.c).a.getString("ms");
        if (string == null) {
            string = "";
        }

        PackageInfo packageInfo = ((xp) config.c).f;

        return new ii0(pool, 7, string);
    }

    /**
     * Combines fields of the current request from second, the context string from first, and a
     * value from a snapshot taken from the context into one request-info object.
     */
    public final no0 buildRequestInfo() {
        tn0 request = ((f10) second).g();
        ko0 requestContext = (ko0) ((bo0) first).c;
        Context context = requestContext.a;
        aq snapshot = new zp(context).a();
        String requestString = request.f;
        TargetingOptions requestOptions = request.j;
        AdRequestParcel adRequestParcel = (AdRequestParcel) request.d;
        int snapshotValue = snapshot.j;

        String contextString = requestContext.g;

        return new no0(adRequestParcel, requestString, snapshotValue, contextString, requestOptions);
    }

    /**
     * Invokes the delegate's "close" method and logs its duration with code 3001. Failures become
     * ds0 code 2003.
     */
    public final synchronized void closeDelegate() throws ds0 {
        try {
            long startTime = System.currentTimeMillis();
            first.getClass().getDeclaredMethod("close", null).invoke(first, null);
            ((ServiceHelper) fourth).logEvent(3001, System.currentTimeMillis() - startTime);
        } catch (Exception e) {
            throw new ds0(2003, e);
        }
    }

    /**
     * Returns the delegate's "init" result, logging no timing. Failures become ds0 code 2001.
     */
    public final synchronized boolean initDelegate() throws ds0 {
        try {
            Method declaredMethod = first.getClass().getDeclaredMethod("init", null);
            return ((Boolean) declaredMethod.invoke(first, null)).booleanValue();
        } catch (Exception e) {
            throw new ds0(2001, e);
        }
    }
    /**
     * Calls "xss" with a null first map and the given map. Unlike the other delegate calls, a
     * failure is logged with code 2007 and the elapsed time, and null is returned instead of an
     * exception.
     */
    public final synchronized byte[] fetchBytes(HashMap hashMap) {
        long startTime = System.currentTimeMillis();
        try {
            return (byte[]) first.getClass().getDeclaredMethod("xss", Map.class, Map.class).invoke(first, null, hashMap);
        } catch (Exception e) {
            ((ServiceHelper) fourth).logError(2007, System.currentTimeMillis() - startTime, e);
            return null;
        }
    }

    /**
     * The first parameter goes into fourth, and the remaining three fill first to third in order.
     */
    public GalleryItemHolder(Object fourthValue, Object firstValue, Object secondValue, Object thirdValue)
    {
        this.first = firstValue;
        this.second = secondValue;
        this.third = thirdValue;
        this.fourth = fourthValue;
    }
    /**
     * Keeps the parameter order; the boolean is not read.
     */
    public GalleryItemHolder(Object firstValue, Object secondValue, Object thirdValue, Object fourthValue, boolean unused)
    {
        this.first = firstValue;
        this.second = secondValue;
        this.third = thirdValue;
        this.fourth = fourthValue;
    }

    /**
     * The number selects a slot layout. Case 2 serves segment decoding, leaving fourth null so the
     * Inflater is made on demand. Case 3 serves the two lazy managers, case 9 the four registries,
     * case 10 the evaluator, and the default case visitNode. Case 14 leaves all slots null.
     */
    public GalleryItemHolder(int i)
    {
        switch (i) {
            case 2:
                this.first = new vg0();
                this.second = new vg0();
                this.third = new k5_2();
                return;
            case 3:
                // Two separate lock objects, used by getAdManager and getSecondaryAdManager
                // respectively.
                this.first = new Object();
                this.second = new Object();
                return;
            case 9:
                this.first = new HashMap();
                this.second = new HashMap();
                this.third = new HashMap();
                this.fourth = new HashMap();
                return;
            case 10:
                // Operation groups are numbered 0 to 5 and 7 and each is registered through u. A
                // group numbered 6 is set directly as the evaluator's c field.
                nz evaluator = new nz(27);
                evaluator.b = new HashMap();
                evaluator.c = new t_2(6);
                t_2 bitwiseOps = new t_2(0);
                ArrayList bitwiseList = bitwiseOps.a;
                bitwiseList.add(f0_2.BITWISE_AND);
                bitwiseList.add(f0_2.BITWISE_LEFT_SHIFT);
                bitwiseList.add(f0_2.BITWISE_NOT);
                bitwiseList.add(f0_2.BITWISE_OR);
                bitwiseList.add(f0_2.BITWISE_RIGHT_SHIFT);
                bitwiseList.add(f0_2.BITWISE_UNSIGNED_RIGHT_SHIFT);
                bitwiseList.add(f0_2.BITWISE_XOR);
                evaluator.u(bitwiseOps);
                t_2 comparisonOps = new t_2(1);
                ArrayList comparisonList = comparisonOps.a;
                comparisonList.add(f0_2.EQUALS);
                comparisonList.add(f0_2.GREATER_THAN);
                comparisonList.add(f0_2.GREATER_THAN_EQUALS);
                comparisonList.add(f0_2.IDENTITY_EQUALS);
                comparisonList.add(f0_2.IDENTITY_NOT_EQUALS);
                comparisonList.add(f0_2.LESS_THAN);
                comparisonList.add(f0_2.LESS_THAN_EQUALS);
                comparisonList.add(f0_2.NOT_EQUALS);
                evaluator.u(comparisonOps);
                t_2 controlOps = new t_2(2);
                ArrayList controlList = controlOps.a;
                controlList.add(f0_2.APPLY);
                controlList.add(f0_2.BLOCK);
                controlList.add(f0_2.BREAK);
                controlList.add(f0_2.CASE);
                controlList.add(f0_2.DEFAULT);
                controlList.add(f0_2.CONTINUE);
                controlList.add(f0_2.DEFINE_FUNCTION);
                controlList.add(f0_2.FN);
                controlList.add(f0_2.IF);
                controlList.add(f0_2.QUOTE);
                controlList.add(f0_2.RETURN);
                controlList.add(f0_2.SWITCH);
                controlList.add(f0_2.TERNARY);
                evaluator.u(controlOps);
                t_2 logicalOps = new t_2(3);
                ArrayList logicalList = logicalOps.a;
                logicalList.add(f0_2.AND);
                logicalList.add(f0_2.NOT);
                logicalList.add(f0_2.OR);
                evaluator.u(logicalOps);
                t_2 loopOps = new t_2(4);
                ArrayList loopList = loopOps.a;
                loopList.add(f0_2.FOR_IN);
                loopList.add(f0_2.FOR_IN_CONST);
                loopList.add(f0_2.FOR_IN_LET);
                loopList.add(f0_2.FOR_LET);
                loopList.add(f0_2.FOR_OF);
                loopList.add(f0_2.FOR_OF_CONST);
                loopList.add(f0_2.FOR_OF_LET);
                loopList.add(f0_2.WHILE);
                evaluator.u(loopOps);
                t_2 mathOps = new t_2(5);
                ArrayList mathList = mathOps.a;
                mathList.add(f0_2.ADD);
                mathList.add(f0_2.DIVIDE);
                mathList.add(f0_2.MODULUS);
                mathList.add(f0_2.MULTIPLY);
                mathList.add(f0_2.NEGATE);
                mathList.add(f0_2.POST_DECREMENT);
                mathList.add(f0_2.POST_INCREMENT);
                mathList.add(f0_2.PRE_DECREMENT);
                mathList.add(f0_2.PRE_INCREMENT);
                mathList.add(f0_2.SUBTRACT);
                evaluator.u(mathOps);
                t_2 variableOps = new t_2(7);
                ArrayList variableList = variableOps.a;
                variableList.add(f0_2.ASSIGN);
                variableList.add(f0_2.CONST);
                variableList.add(f0_2.CREATE_ARRAY);
                variableList.add(f0_2.CREATE_OBJECT);
                variableList.add(f0_2.EXPRESSION_LIST);
                variableList.add(f0_2.GET);
                variableList.add(f0_2.GET_INDEX);
                variableList.add(f0_2.GET_PROPERTY);
                variableList.add(f0_2.NULL);
                variableList.add(f0_2.SET_PROPERTY);
                variableList.add(f0_2.TYPEOF);
                variableList.add(f0_2.UNDEFINED);
                variableList.add(f0_2.VAR);
                evaluator.u(variableOps);
                this.first = evaluator;
                // The binding wraps the evaluator; third keeps the binding and second keeps the
                // result of its s() method.
                ActivityLanguageSelectorBinding activityLanguageSelectorBinding = new ActivityLanguageSelectorBinding(null, evaluator);
                this.third = activityLanguageSelectorBinding;
                this.second = activityLanguageSelectorBinding.s();
                d6_2 modules = new d6_2();
                modules.a = new HashMap();
                this.fourth = modules;
                // "require" resolves names through the module map in fourth, which starts with
                // "internal.platform" only.
                activityLanguageSelectorBinding.A("require", new ma_2(modules));
                n1_2 platform = new n1_2();
                ((HashMap) modules.a).put("internal.platform", platform);
                // "runtime.counter" starts at 0.0.
                activityLanguageSelectorBinding.A("runtime.counter", new com.google.android.gms.internal.measurement.h(Double.valueOf(0.0d)));
                return;
            case 11:
                this.first = new ArrayMap();
                this.second = new SparseArray();
                this.third = new LongSparseArray();
                this.fourth = new ArrayMap();
                return;
            case 14:
                return;
            default:
                // The pool holds up to 10 instances; second is the dependency map read by
                // visitNode.
                this.first = new Pools.SimplePool(10);
                this.second = new SimpleArrayMap();
                this.third = new ArrayList();
                this.fourth = new HashSet();
                return;
        }
    }


    /**
     * new HashMap copies the entries, so registrations on this holder leave source's maps
     * unchanged, although the key and value objects are shared.
     */
    public GalleryItemHolder(g31 source) {
        this.first = new HashMap(source.a);
        this.second = new HashMap(source.b);
        this.third = new HashMap(source.c);
        this.fourth = new HashMap(source.d);
    }

    /**
     * All four slots stay null.
     */
    public GalleryItemHolder() {
    }

}
