/*
 * Writes values as JSON through one android.util.JsonWriter, acting as both the object context and
 * the value context handed to encoders. encodeValue picks a form for each value: null, numbers,
 * arrays and collections as JSON arrays, String-keyed maps as objects, then registered object
 * encoders, registered value encoders, enum names, and finally the fallback encoder. Field methods
 * write a name and then a value, so they must run while the writer is inside an object. Encoders
 * receive this same instance, so nested output goes to the same writer in call order.
 */
package app.json;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

import android.util.Base64;
import android.util.JsonWriter;

import java.io.BufferedWriter;
import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class JsonStreamEncoder implements ObjectEncoderContext, ValueEncoderContext {
    public final ObjectEncoder objectEncoder;
    /**
     * Set to true in the constructor; checkOpen throws IllegalStateException whenever it is false.
     */
    public final boolean open;
    /**
     * When true, encodeField drops a null field entirely, writing neither its name nor a null
     * value.
     */
    public final boolean ignoreNulls;
    /**
     * Looked up by the value's exact runtime class after valueEncoders misses; a match writes the
     * value with no surrounding braces.
     */
    public final Map typeEncoders;
    /**
     * Looked up by exact runtime class, so a subclass of a registered class does not match and
     * falls through to the later checks.
     */
    public final Map valueEncoders;
    public final JsonWriter writer;

    /**
     * valueEncoders must map classes to ObjectEncoder and typeEncoders to ValueEncoder,
     * because encodeValue casts their entries that way.
     */
    public JsonStreamEncoder(BufferedWriter writer, HashMap valueEncoders, HashMap typeEncoders, MapEntryEncoder fallbackEncoder,
                             boolean ignoreNulls) {
        this.open = true;
        this.writer = new JsonWriter(writer);
        this.valueEncoders = valueEncoders;
        this.typeEncoders = typeEncoders;
        // Used last in encodeValue, for any object that no earlier check handles, with its output
        // wrapped in an object.
        this.objectEncoder = fallbackEncoder;
        this.ignoreNulls = ignoreNulls;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor field, int i) throws IOException {
        String str = field.getName();
        checkOpen();
        this.writer.name(str);
        checkOpen();
        this.writer.value(i);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor field, long j) throws IOException {
        String str = field.getName();
        checkOpen();
        this.writer.name(str);
        checkOpen();
        this.writer.value(j);
        return this;
    }

    public final void checkOpen() {
        if (!this.open) {
            throw new IllegalStateException("Parent context used since this context was created. Cannot use this context anymore.");
        }
    }

    @Override
    public final ValueEncoderContext add(String str) throws IOException {
        checkOpen();
        this.writer.value(str);
        return this;
    }

    @Override
    public final ValueEncoderContext add(boolean z) throws IOException {
        checkOpen();
        this.writer.value(z);
        return this;
    }

    // The remaining ObjectEncoderContext and ValueEncoderContext members write the same way.
    @Override
    public final ObjectEncoderContext add(String name, Object obj) throws IOException {
        // Delegates so that nulls follow the ignoreNulls rule, unlike the primitive overloads,
        // which always write a value.
        encodeField(obj, name);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(String name, double d) throws IOException {
        checkOpen();
        this.writer.name(name);
        this.writer.value(d);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(String name, int i) throws IOException {
        checkOpen();
        this.writer.name(name);
        this.writer.value(i);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(String name, long j) throws IOException {
        checkOpen();
        this.writer.name(name);
        this.writer.value(j);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(String name, boolean z) throws IOException {
        checkOpen();
        this.writer.name(name);
        this.writer.value(z);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor field, float f) throws IOException {
        // Widens the float to double, so 0.1f is written with its double expansion,
        // 0.10000000149011612, not as 0.1.
        return add(field.getName(), (double) f);
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor field, double d) throws IOException {
        return add(field.getName(), d);
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor field, boolean z) throws IOException {
        return add(field.getName(), z);
    }

    @Override
    public final ObjectEncoderContext inline(Object obj) throws IOException {
        // Writes the value at the writer's current position with no name, so inside an object it
        // must follow a name the caller has already written.
        encodeValue(obj);
        return this;
    }

    /** Nested contexts are not used by these encoders. */
    @Override
    public final ObjectEncoderContext nested(String name) {
        throw new UnsupportedOperationException("nested");
    }

    @Override
    public final ObjectEncoderContext nested(FieldDescriptor field) {
        throw new UnsupportedOperationException("nested");
    }

    @Override
    public final ValueEncoderContext add(float f) throws IOException {
        return add((double) f);
    }

    @Override
    public final ValueEncoderContext add(double d) throws IOException {
        checkOpen();
        this.writer.value(d);
        return this;
    }

    @Override
    public final ValueEncoderContext add(int i) throws IOException {
        checkOpen();
        this.writer.value(i);
        return this;
    }

    @Override
    public final ValueEncoderContext add(long j) throws IOException {
        checkOpen();
        this.writer.value(j);
        return this;
    }

    @Override
    public final ValueEncoderContext add(byte[] bytes) throws IOException {
        checkOpen();
        // A null array is written as a JSON null; otherwise the bytes become one Base64 string.
        this.writer.value(bytes == null ? null : Base64.encodeToString(bytes, 2));
        return this;
    }

    /**
     * The name is written only when a value will follow, because JsonWriter requires each name
     * inside an object to be followed by exactly one value.
     */
    public final void encodeField(Object obj, String str) throws IOException {
        if (this.ignoreNulls) {
            if (obj != null) {
                checkOpen();
                this.writer.name(str);
                encodeValue(obj);
                return;
            }
            return;
        }
        checkOpen();
        this.writer.name(str);
        if (obj == null) {
            this.writer.nullValue();
        } else {
            encodeValue(obj);
        }
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor field, Object obj) throws IOException {
        encodeField(obj, field.getName());
        return this;
    }

    /**
     * The checks run in a fixed order: a Number never reaches the registered encoders, byte[] is
     * caught before the general array branch, and registered encoders are consulted before the
     * enum and fallback branches, so a registered enum class overrides name-based output.
     */
    public final void encodeValue(Object obj) throws IOException {
        if (obj == null) {
            this.writer.nullValue();
            return;
        }
        if (obj instanceof Number) {
            this.writer.value((Number) obj);
            return;
        }
        if (obj.getClass().isArray()) {
            // A byte array becomes a single Base64 string rather than an array of numbers.
            if (obj instanceof byte[]) {
                byte[] bytes = (byte[]) obj;
                checkOpen();
                this.writer.value(Base64.encodeToString(bytes, 2));
                return;
            }
            this.writer.beginArray();
            if (obj instanceof int[]) {
                for (int i : (int[]) obj) {
                    this.writer.value(i);
                }
            } else if (obj instanceof long[]) {
                for (long j : (long[]) obj) {
                    checkOpen();
                    this.writer.value(j);
                }
            } else if (obj instanceof double[]) {
                for (double d2 : (double[]) obj) {
                    this.writer.value(d2);
                }
            } else if (obj instanceof boolean[]) {
                for (boolean z : (boolean[]) obj) {
                    this.writer.value(z);
                }
            } else if (obj instanceof Number[]) {
                // Each element goes back through encodeValue, so a null element becomes a JSON
                // null.
                for (Number number : (Number[]) obj) {
                    encodeValue(number);
                }
            } else {
                // Remaining arrays are treated as Object[]; each element, including nested arrays,
                // recurses through encodeValue.
                for (Object element : (Object[]) obj) {
                    encodeValue(element);
                }
            }
            this.writer.endArray();
            return;
        }
        if (obj instanceof Collection) {
            this.writer.beginArray();
            for (Object obj2 : (Collection) obj) {
                encodeValue(obj2);
            }
            this.writer.endArray();
            return;
        }
        if (obj instanceof Map) {
            this.writer.beginObject();
            // Each entry becomes a field through encodeField, so ignoreNulls also applies to map
            // values.
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) obj).entrySet()) {
                Object key = entry.getKey();
                try {
                    encodeField(entry.getValue(), (String) key);
                } catch (ClassCastException e) {
                    throw new EncodingException(String.format("Only String keys are currently supported in maps, got %s of type %s instead.", key, key.getClass()), e);
                }
            }
            this.writer.endObject();
            return;
        }
        Class<?> cls2 = obj.getClass();
        // An entry here is treated as an ObjectEncoder; the braces written around the call let
        // that encoder add named fields directly.
        ObjectEncoder objectEncoderForType = (ObjectEncoder) this.valueEncoders.get(cls2);
        if (objectEncoderForType != null) {
            this.writer.beginObject();
            objectEncoderForType.encode(obj, this);
            this.writer.endObject();
            return;
        }
        Class<?> cls3 = obj.getClass();
        ValueEncoder valueEncoderForType = (ValueEncoder) this.typeEncoders.get(cls3);
        if (valueEncoderForType != null) {
            // A ValueEncoder writes one bare value, so no braces are added.
            valueEncoderForType.encode(obj, this);
        } else if (obj instanceof Enum) {
            // An enum with no registered encoder is written as its constant name, so a constant
            // RED becomes "RED".
            String name = ((Enum) obj).name();
            checkOpen();
            this.writer.value(name);
        } else {
            this.writer.beginObject();
            // Reached for any other object; with a MapEntryEncoder of kind 0 this throws
            // EncodingException naming the class, after beginObject has already been written.
            this.objectEncoder.encode(obj, this);
            this.writer.endObject();
        }
    }
}
