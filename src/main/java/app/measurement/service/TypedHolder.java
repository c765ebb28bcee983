/*
 * Abstract base holding one value whose meaning depends on the constructor and type, with each
 * method casting value to the kind it expects. A LayoutSizeListener backs the component accessors,
 * a Shimmer is filled from a TypedArray and turned into gradient stops, an identity Set drives
 * first and last membership hooks, an ArrayDeque buffers up to 20 keys, and a List backs keyframe
 * and toString queries. Calling a method on the wrong kind of value fails at its cast.
 */
package app.measurement.service;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;

import com.google.android.gms.internal.ads.qs;
import com.google.android.gms.internal.ads.rs;

import com.airbnb.lottie.value.Keyframe;
import com.facebook.shimmer.Shimmer;

import animation.value.Animatable;
import app.gallery.Scheduler;
import app.gallery2.ItemViewModel;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.Clock;
import loader.DataConverter;
import loader.LoaderFactory;
import loader.LoaderRegistry;
import loader.ModelLoader;
import loader.TypedModelLoader;
import pool.PoolKey;
import resolve.ResolverTask;
import support.TextUtil;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

public abstract class TypedHolder implements AppComponents, Animatable, LoaderFactory {

    public abstract void bind(ItemViewModel viewModel);
    public final int type;
    public Object value;
    public abstract String getTemplateName();
    /**
     * Stores getTemplateName under the compat template key, so subclasses supply only the name.
     */
    public void writeTemplateExtra(Bundle bundle) {
        bundle.putString("androidx.core.app.extra.COMPAT_TEMPLATE", getTemplateName());
    }

    public abstract void onReset();
    public abstract TypedHolder duplicate();
    public abstract void onFirstAdded();
    public abstract void onLastRemoved();


    public TypedHolder(int type, Object fieldA) {
        super();
        this.type = type;
        this.value = fieldA;
    }

    /**
     * Types other than 3 to 6 leave value null. Type 3 uses an identity set, so membership is by
     * reference rather than by equals.
     */
    public TypedHolder(int type) {
        this.type = type;
        switch (type) {
            case 3:
                this.value = Collections.newSetFromMap(new IdentityHashMap<>());
                return;
            case 4:
                this.value = new ResolverTask(28, this);
                return;
            case 5:
                this.value = new Shimmer();
                return;
            case 6: {
                char[] chars = TextUtil.CHAR_TABLE;
                this.value = new ArrayDeque<>(20);
                return;
            }
            default:
                return;
        }
    }

    public TypedHolder(LayoutSizeListener components) {
        this.type = 0;
        // A null components argument is rejected before it is stored.
        Preconditions.checkNotNull(components);
        this.value = components;
    }

    /**
     * Fills the Shimmer's four colour and position stops in place and returns the same object. Any
     * shape other than 1 gives a centred band: intensity 0 and dropoff 0.5 give positions 0.25,
     * 0.4995, 0.5005 and 0.75, with the 0.001 keeping the two highlight stops apart. Shape 1 runs
     * from highlight to base: intensity 0.2 and dropoff 0.5 give 0, 0.2, 0.7 and 1.
     */
    public Shimmer computeGradientLayout() {
        Shimmer gradient = (Shimmer)this.value;
        int shape = gradient.shape;
        int[] colors = gradient.colors;
        if(shape != 1) {
            colors[0] = gradient.baseColor;
            colors[1] = gradient.highlightColor;
            colors[2] = gradient.highlightColor;
            colors[3] = gradient.baseColor;
        }
        else {
            colors[0] = gradient.highlightColor;
            colors[1] = gradient.highlightColor;
            colors[2] = gradient.baseColor;
            colors[3] = gradient.baseColor;
        }

        float[] positions = gradient.positions;
        if(shape != 1) {
            positions[0] = Math.max((1f - gradient.intensity - gradient.dropoff) / 2f, 0f);
            positions[1] = Math.max((1f - gradient.intensity - 0.001f) / 2f, 0f);
            positions[2] = Math.min((gradient.intensity + 1f + 0.001f) / 2f, 1f);
            positions[3] = Math.min((gradient.intensity + 1f + gradient.dropoff) / 2f, 1f);
        }
        else {
            positions[0] = 0f;
            positions[1] = Math.min(gradient.intensity, 1f);
            positions[2] = Math.min(gradient.intensity + gradient.dropoff, 1f);
            positions[3] = 1f;
        }

        return gradient;
    }

    @Override
    public Scheduler getScheduler() {
        return ((LayoutSizeListener)this.value).category;
    }

    /**
     * getLogger and getTaskRunner pass their field through ensureReady before returning it, while
     * getScheduler, getAnalyticsStore and getContext return their fields unchecked.
     */
    @Override
    public MeasurementLog getLogger() {
        MeasurementLog log = ((LayoutSizeListener)this.value).log;
        LayoutSizeListener.ensureReady(log);
        return log;
    }

    @Override
    public WorkerQueue getTaskRunner() {
        WorkerQueue queue = ((LayoutSizeListener)this.value).workerQueue;
        LayoutSizeListener.ensureReady(queue);
        return queue;
    }

    /**
     * Once 20 keys are queued, further keys are dropped silently.
     */
    public void enqueue(PoolKey key) {
        ArrayDeque queue = (ArrayDeque)this.value;
        if(queue.size() < 20) {
            queue.offer(key);
        }
    }

    /**
     * Size is captured before the change, so onFirstAdded fires only when the set was empty, and
     * onLastRemoved fires only when an actual removal emptied a one-element set; removing an
     * absent item does nothing.
     */
    public void setMembership(Object item, boolean add) {
        Set members = (Set)this.value;
        int size = members.size();
        if(add) {
            members.add(item);
            if(size == 0) {
                this.onFirstAdded();
            }
        }
        else if(members.remove(item) && size == 1) {
            this.onLastRemoved();
        }
    }

    public rs createAdapter() {
        return qs.a.a((ResolverTask)this.value);
    }

    @Override
    public ModelLoader build(LoaderRegistry request) {
        return new TypedModelLoader(2, (DataConverter)this.value);
    }

    /**
     * Settings and session use ensureStarted, unlike the logger and queue, which use ensureReady.
     */
    public SettingsStore getCallbacks() {
        SettingsStore store = ((LayoutSizeListener)this.value).settingsStore;
        LayoutSizeListener.ensureStarted(store);
        return store;
    }

    public void flushPending() {
        WorkerQueue queue = ((LayoutSizeListener)this.value).workerQueue;
        LayoutSizeListener.ensureReady(queue);
        // Besides readiness, this checks that it runs on the worker.
        queue.checkOnWorker();
    }

    /**
     * Reads each attribute index only when it is present, leaving the spec's current value
     * otherwise. Negative durations, delays, sizes or ratios throw IllegalArgumentException, and
     * fields assigned before the throw stay changed on the spec. The result comes from
     * duplicate().
     */
    public TypedHolder readAttributes(TypedArray typedArray) {
        boolean hasClip = typedArray.hasValue(3);
        Shimmer spec = (Shimmer)this.value;
        if(hasClip) {
            spec.clipToChildren = typedArray.getBoolean(3, spec.clipToChildren);
        }

        if(typedArray.hasValue(0)) {
            spec.autoStart = typedArray.getBoolean(0, spec.autoStart);
        }

        if(typedArray.hasValue(1)) {
            // The alpha float is clamped to 0 through 1, scaled by 255 and put in the top byte
            // while the RGB bits are kept; 0.5 gives (int)127.5 = 127, so 0x7F000000 | rgb.
            spec.baseColor = ((((int)(255f * Math.min(1f, Math.max(0f, typedArray.getFloat(1, 0.3f)))))) << 24) | spec.baseColor & 0xFFFFFF;
        }

        if(typedArray.hasValue(11)) {
            spec.highlightColor = ((((int)(255f * Math.min(1f, Math.max(0f, typedArray.getFloat(11, 1f)))))) << 24) | spec.highlightColor & 0xFFFFFF;
        }

        if(typedArray.hasValue(7)) {
            int duration = typedArray.getInt(7, ((int)spec.animationDuration));
            if(duration < 0L) {
                throw new IllegalArgumentException("Given a negative duration: " + ((long)duration));
            }
            spec.animationDuration = ((long)duration);
        }

        if(typedArray.hasValue(14)) {
            spec.repeatCount = typedArray.getInt(14, spec.repeatCount);
        }

        if(typedArray.hasValue(15)) {
            int repeatDelay = typedArray.getInt(15, ((int)spec.repeatDelay));
            if(repeatDelay < 0L) {
                throw new IllegalArgumentException("Given a negative repeat delay: " + ((long)repeatDelay));
            }
            spec.repeatDelay = ((long)repeatDelay);
        }

        if(typedArray.hasValue(16)) {
            spec.repeatMode = typedArray.getInt(16, spec.repeatMode);
        }

        if(typedArray.hasValue(5)) {
            int layout = typedArray.getInt(5, spec.direction);
            switch(layout) {
                case 1: {
                    spec.direction = 1;
                    break;
                }
                case 2: {
                    spec.direction = 2;
                    break;
                }
                case 3: {
                    spec.direction = 3;
                    break;
                }
                // Any value other than 1, 2 or 3 falls back to 0.
                default: {
                    spec.direction = 0;
                    break;
                }
            }
        }

        if(typedArray.hasValue(17)) {
            // Only 1 is kept; every other value becomes 0.
            spec.shape = typedArray.getInt(17, spec.shape) == 1 ? 1 : 0;
        }

        if(typedArray.hasValue(6)) {
            float dropoff = typedArray.getFloat(6, spec.dropoff);
            if(dropoff < 0f) {
                throw new IllegalArgumentException("Given invalid dropoff value: " + dropoff);
            }
            spec.dropoff = dropoff;
        }

        if(typedArray.hasValue(9)) {
            int width = typedArray.getDimensionPixelSize(9, spec.fixedWidth);
            if(width < 0) {
                throw new IllegalArgumentException("Given invalid width: " + width);
            }
            spec.fixedWidth = width;
        }

        if(typedArray.hasValue(8)) {
            int height = typedArray.getDimensionPixelSize(8, spec.fixedHeight);
            if(height < 0) {
                throw new IllegalArgumentException("Given invalid height: " + height);
            }
            spec.fixedHeight = height;
        }

        if(typedArray.hasValue(13)) {
            float intensity = typedArray.getFloat(13, spec.intensity);
            if(intensity < 0f) {
                throw new IllegalArgumentException("Given invalid intensity value: " + intensity);
            }
            spec.intensity = intensity;
        }

        if(typedArray.hasValue(19)) {
            float widthRatio = typedArray.getFloat(19, spec.widthRatio);
            if(widthRatio < 0f) {
                throw new IllegalArgumentException("Given invalid width ratio: " + widthRatio);
            }
            spec.widthRatio = widthRatio;
        }

        if(typedArray.hasValue(10)) {
            float heightRatio = typedArray.getFloat(10, spec.heightRatio);
            if(heightRatio < 0f) {
                throw new IllegalArgumentException("Given invalid height ratio: " + heightRatio);
            }
            spec.heightRatio = heightRatio;
        }

        if(typedArray.hasValue(18)) {
            spec.tilt = typedArray.getFloat(18, spec.tilt);
        }

        return this.duplicate();
    }

    @Override
    public Clock getAnalyticsStore() {
        return ((LayoutSizeListener)this.value).clock;
    }

    public SessionState getSession() {
        SessionState session = ((LayoutSizeListener)this.value).sessionState;
        LayoutSizeListener.ensureStarted(session);
        return session;
    }

    /**
     * An empty list is static, a single keyframe is static when that keyframe is, and two or more
     * keyframes never are.
     */
    @Override
    public boolean isStatic() {
        List list0 = (List)this.value;
        if(list0.isEmpty()) {
            return true;
        }
        return list0.size() == 1 && ((Keyframe)list0.get(0)).isStatic();
    }

    @Override
    public List getKeyframes() {
        return (List)this.value;
    }

    @Override
    public Context getContext() {
        return ((LayoutSizeListener)this.value).context;
    }

    @Override
    public String toString() {
        // Type 2 prints "values=[...]" or an empty string when the list is empty, type 7 returns
        // the stored string, and any other type uses Object's form.
        switch(this.type) {
            case 2: {
                StringBuilder builder = new StringBuilder();
                List values = (List)this.value;
                if(!values.isEmpty()) {
                    builder.append("values=").append(Arrays.toString(values.toArray()));
                }
                return builder.toString();
            }
            case 7: {
                return (String)this.value;
            }
            default:
        }

        return super.toString();
    }
}
