/*
 * Gives one object several small services, chosen by the int mode it was built with. get() reads
 * one measurement flag per mode and returns it as a Boolean, Long, Integer or String; initialize
 * points a MediaMetadataRetriever at a region of an asset file; the create methods act as a
 * ViewModel factory that hands off to the stock no-argument factory. getInstance keeps one shared
 * mode-0 instance, and resolve always answers null.
 */
package com.bramevia.nature.photo.editor.background.changer.eraser.nature.photo.frames;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.AssetFileDescriptor;
import android.media.MediaMetadataRetriever;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import com.google.android.gms.internal.measurement.aa_2;
import com.google.android.gms.internal.measurement.ba_2;
import com.google.android.gms.internal.measurement.c7_2;
import com.google.android.gms.internal.measurement.d7_2;
import com.google.android.gms.internal.measurement.e7_2;
import com.google.android.gms.internal.measurement.e9_2;
import com.google.android.gms.internal.measurement.f7_2;
import com.google.android.gms.internal.measurement.f9_2;
import com.google.android.gms.internal.measurement.g7_2;
import com.google.android.gms.internal.measurement.g8_2;
import com.google.android.gms.internal.measurement.h7_2;
import com.google.android.gms.internal.measurement.h8_2;
import com.google.android.gms.internal.measurement.h9_2;
import com.google.android.gms.internal.measurement.i7_2;
import com.google.android.gms.internal.measurement.i8_2;
import com.google.android.gms.internal.measurement.j7_2;
import com.google.android.gms.internal.measurement.j8_2;
import com.google.android.gms.internal.measurement.k8_2;
import com.google.android.gms.internal.measurement.l7_2;
import com.google.android.gms.internal.measurement.l8_2;
import com.google.android.gms.internal.measurement.m8_2;
import com.google.android.gms.internal.measurement.m9_2;
import com.google.android.gms.internal.measurement.n8;
import com.google.android.gms.internal.measurement.o8_2;
import com.google.android.gms.internal.measurement.o9_2;
import com.google.android.gms.internal.measurement.p8_2;
import com.google.android.gms.internal.measurement.p9_2;
import com.google.android.gms.internal.measurement.q8_2;
import com.google.android.gms.internal.measurement.r8_2;
import com.google.android.gms.internal.measurement.s8_2;
import com.google.android.gms.internal.measurement.s9;
import com.google.android.gms.internal.measurement.t8_2;
import com.google.android.gms.internal.measurement.u9_2;
import com.google.android.gms.internal.measurement.v8_2;
import com.google.android.gms.internal.measurement.v9_2;
import com.google.android.gms.internal.measurement.y9_2;
import config.FlagSource;
import config.StringResolver;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import provider.ValueProvider;
import video.RetrieverInitializer;

/**
 * Only get() looks at mode; the other methods act the same for every mode.
 */
public class FlagProvider implements RetrieverInitializer, StringResolver, FlagSource, ViewModelProvider.Factory, ValueProvider {
    /**
     * Filled lazily by getInstance; the field is public and not final, so code that writes it
     * directly skips the synchronized check.
     */
    public static FlagProvider instance;
    public static FlagProvider alternateInstance;
    public final int mode;

    public FlagProvider(int mode) {
        this.mode = mode;
    }

    /**
     * Synchronized so two threads calling at once cannot both see null and make two instances.
     */
    public static synchronized FlagProvider getInstance() {
        if (instance == null) {
            instance = new FlagProvider(0);
        }
        return instance;
    }

    // Reads the measurement flag selected by mode
    @Override
    public Object get() {
        // Modes 3 to 24 each pick one flag; 0, 1, 2 and anything outside 3 to 24 fall to the
        // default case.
        switch (mode) {
            case 3:
                {
                    ((u9_2) (v9_2) s9.b.get()).getClass();
                    return (Boolean) u9_2.j.a();
                }
            case 4:
                {
                    ((aa_2) (ba_2) y9_2.b.get()).getClass();
                    return (Boolean) aa_2.b.a();
                }
            case 5:
                {
                    ((h9_2) (e9_2) f9_2.b.get()).getClass();
                    return (Boolean) h9_2.a.a();
                }
            case 6:
                {
                    ((g7_2) (h7_2) e7_2.b.get()).getClass();
                    return (Boolean) g7_2.a.a();
                }
            case 7:
                {
                    ((v8_2) (s8_2) t8_2.b.get()).getClass();
                    return (Boolean) v8_2.a.a();
                }
            case 8:
                {
                    ((j8_2) (g8_2) h8_2.b.get()).getClass();
                    return (Boolean) j8_2.c.a();
                }
            case 9:
                {
                    ((f7_2) (c7_2) d7_2.b.get()).getClass();
                    return (Long) f7_2.L.a();
                }
            case 10:
                {
                    ((f7_2) (c7_2) d7_2.b.get()).getClass();
                    return (Long) f7_2.N.a();
                }
            case 11:
                {
                    ((f7_2) (c7_2) d7_2.b.get()).getClass();
                    return (Long) f7_2.A.a();
                }
            case 12:
                {
                    ((f7_2) (c7_2) d7_2.b.get()).getClass();
                    // Modes 12, 15, 21 and 22 narrow a Long to int; 5000L comes back as the
                    // Integer 5000, while a value past the int range wraps around.
                    return (int) ((Long) f7_2.Y.a()).longValue();
                }
            case 13:
                {
                    ((f7_2) (c7_2) d7_2.b.get()).getClass();
                    return (Long) f7_2.B.a();
                }
            case 14:
                {
                    ((o9_2) (p9_2) m9_2.b.get()).getClass();
                    return (Long) o9_2.e.a();
                }
            case 15:
                {
                    ((f7_2) (c7_2) d7_2.b.get()).getClass();
                    return (int) ((Long) f7_2.s.a()).longValue();
                }
            case 16:
                {
                    ((f7_2) (c7_2) d7_2.b.get()).getClass();
                    return (Long) f7_2.J.a();
                }
            case 17:
                {
                    ((f7_2) (c7_2) d7_2.b.get()).getClass();
                    // Modes 17 and 18 return Strings and 19 a Boolean, so callers must cast the
                    // Object to the type their mode gives.
                    return (String) f7_2.E.a();
                }
            case 18:
                {
                    ((f7_2) (c7_2) d7_2.b.get()).getClass();
                    return (String) f7_2.y.a();
                }
            case 19:
                {
                    ((f7_2) (c7_2) d7_2.b.get()).getClass();
                    return (Boolean) f7_2.x.a();
                }
            case 20:
                {
                    ((k8_2) (l8_2) i8_2.b.get()).getClass();
                    return (Boolean) k8_2.b.a();
                }
            case 21:
                {
                    ((l7_2) (i7_2) j7_2.b.get()).getClass();
                    return (int) ((Long) l7_2.a.a()).longValue();
                }
            case 22:
                {
                    ((f7_2) (c7_2) d7_2.b.get()).getClass();
                    return (int) ((Long) f7_2.P.a()).longValue();
                }
            case 23:
                {
                    ((p8_2) (m8_2) n8.b.get()).getClass();
                    return (Boolean) p8_2.a.a();
                }
            case 24:
                {
                    ((q8_2) (r8_2) o8_2.b.get()).getClass();
                    return (Boolean) q8_2.a.a();
                }
            // Also reached by mode 0, the mode getInstance uses.
            default:
                {
                    ((u9_2) (v9_2) s9.b.get()).getClass();
                    return (Boolean) u9_2.h.a();
                }
        }
    }

    @Override
    public void initialize(MediaMetadataRetriever retriever, Object source) {
        AssetFileDescriptor descriptor = (AssetFileDescriptor) source;
        // Passing the start offset and length reads only this asset's slice; the descriptor's
        // whole file may hold other data before and after it.
        retriever.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
    }

    @Override
    public ViewModel create(KClass classReference, CreationExtras extras) {
        // Maps the class reference to a Java class, then goes through the other create overloads;
        // extras are ignored.
        return create(JvmClassMappingKt.getJavaClass(classReference), extras);
    }

    @Override
    public ViewModel create(Class modelClass) {
        // NewInstanceFactory builds the model through its no-argument constructor, so a ViewModel
        // class without one fails here.
        return ViewModelProvider.NewInstanceFactory.getInstance().create(modelClass);
    }

    @Override
    public String resolve(String str, String str2) {
        // Returns null for any pair of arguments.
        return null;
    }

    public Signature[] getPackageSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        // Throws NameNotFoundException when the package is not installed; the caller must catch
        // it.
        PackageInfo packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
        Signature[] signatures = packageInfo.signatures;
        return signatures;
    }

    @Override
    public ViewModel create(Class modelClass, CreationExtras extras) {
        // Extras are dropped here too, so every create overload ends in the one-argument version.
        return create(modelClass);
    }
}
