/*
 * Writes values as JSON through an android.util.JsonWriter wrapped around a caller's Writer.
 * encodeValue picks a form by runtime type, in this order: null, Number, arrays, Collection, Map
 * with String keys, a registered ObjectEncoder wrapped in an object, a registered ValueEncoder as
 * a bare value, enums, and finally the fallback encoder. Encoders receive this writer as their
 * context: object encoders emit name-value pairs through add(FieldDescriptor, ...) inside the
 * object encodeValue opened, and value encoders use add(String) or add(boolean). Every write goes
 * to the one shared JsonWriter in document order.
 */
package app.json;

import app.encoders.EncodingException;
import app.encoders.FieldDescriptor;
import app.encoders.ObjectEncoder;
import app.encoders.ObjectEncoderContext;
import app.encoders.ValueEncoder;
import app.encoders.ValueEncoderContext;

import android.util.Base64;
import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public final class JsonValueWriter implements ObjectEncoderContext, ValueEncoderContext {
    public final JsonWriter writer;
    public final HashMap objectEncoders;
    public final HashMap valueEncoders;
    public final MapEntryEncoder fallbackEncoder;
    /**
     * When true, encodeField leaves out a field whose value is null, name included. When false, it
     * writes the name followed by null.
     */
    public final boolean ignoreNulls;
    /**
     * Set true in the constructor. ensureActive throws IllegalStateException whenever it is false.
     */
    public final boolean active;

    /**
     * Writes a bare string at the writer's current position. PrimitiveEncoder reaches this through
     * its ValueEncoderContext argument.
     */
    @Override
    public final ValueEncoderContext add(String value) throws IOException {
        ensureActive();
        writer.value(value);
        return this;
    }

    @Override
    public final ValueEncoderContext add(boolean value) throws IOException {
        ensureActive();
        writer.value(value);
        return this;
    }

    /**
     * Writes one value at the current position, recursing for array elements, collection items and
     * map values. Any Throwable, including an IOException from the JsonWriter, is passed on
     * unchanged through rethrow, so callers can see checked exceptions even though none are
     * declared.
     */
    public final JsonValueWriter encodeValue(Object value) {
        try {
            if (value == null) {
                writer.nullValue();

                return this;
            }

            // Allow Number subclasses, like BigInteger to be encoded as well.
            if (value instanceof Number) {
                writer.value((Number) value);

                return this;
            }

            if (value.getClass().isArray()) {
                if (value instanceof byte[]) {
                    ensureActive();
                    // Flag 2 is Base64.NO_WRAP, so the bytes become one unbroken string. For
                    // example, bytes {1, 2, 3} give "AQID".
                    writer.value(Base64.encodeToString((byte[]) value, 2));
                } else {
                    // Primitive arrays are written element by element. Number[] and Object[]
                    // elements go back through encodeValue, so null elements become JSON null and
                    // nested values are dispatched again.
                    writer.beginArray();

                    if (value instanceof int[]) {
                        for (int num : (int[]) value) {
                            writer.value(num);
                        }
                    } else if (value instanceof long[]) {
                        for (long num : (long[]) value) {
                            ensureActive();
                            writer.value(num);
                        }
                    } else if (value instanceof double[]) {
                        for (double num : (double[]) value) {
                            writer.value(num);
                        }
                    } else if (value instanceof boolean[]) {
                        for (boolean item : (boolean[]) value) {
                            writer.value(item);
                        }
                    } else if (value instanceof Number[]) {
                        for (Number item : (Number[]) value) {
                            encodeValue(item);
                        }
                    } else {
                        for (Object obj : (Object[]) value) {
                            encodeValue(obj);
                        }
                    }

                    writer.endArray();
                }
            } else if (value instanceof Collection) {
                Collection<?> collection = (Collection<?>) value;
                writer.beginArray();

                for (Object obj : collection) {
                    encodeValue(obj);
                }

                writer.endArray();
            } else if (value instanceof Map) {
                Map<?, ?> map = (Map<?, ?>) value;
                writer.beginObject();

                // Each value goes through encodeField, so ignoreNulls also drops null map values.
                // A non-String key fails the cast and is reported as an EncodingException naming
                // the key and its class.
                for (Map.Entry<?, ?> entry : map.entrySet()) {
                    Object key = entry.getKey();

                    try {
                        String str = (String) key;

                        encodeField(entry.getValue(), str);
                    } catch (ClassCastException e) {
                        throw new EncodingException(String.format("Only String keys are currently supported in maps, got %s of type %s instead.", key, key.getClass()), e);
                    }
                }

                writer.endObject();
            } else {
                // Lookup uses the exact runtime class, so an encoder registered for a class does
                // not apply to its subclasses. Object encoders are tried before value encoders.
                Class<?> aClass = value.getClass();
                ObjectEncoder objectEncoder = (ObjectEncoder) objectEncoders.get(aClass);
                if (objectEncoder != null) {
                    writer.beginObject();
                    objectEncoder.encode(value, this);
                    writer.endObject();

                    return this;
                }

                Class<?> aClass2 = value.getClass();
                ValueEncoder valueEncoder = (ValueEncoder) valueEncoders.get(aClass2);
                if (valueEncoder != null) {
                    valueEncoder.encode(value, this);

                    return this;
                }

                // An opening brace is written before the fallback runs, so the output is left with
                // an unclosed object when the fallback throws.
                if (!(value instanceof Enum)) {
                    writer.beginObject();
                    fallbackEncoder.encode(value, this);
                    // the fallback encoder is expected to throw before this point
                    throw null;
                }

                // CodedEnum constants are written as their code number. Other enums are written by
                // name(), so a constant RED becomes "RED".
                if (value instanceof CodedEnum) {
                    int i = ((CodedEnum) value).code();
                    ensureActive();
                    writer.value(i);

                    return this;
                }

                String name = ((Enum<?>) value).name();
                ensureActive();
                writer.value(name);

                return this;
            }
            return this;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Writes a name and value inside the currently open object. Example with a null value:
     * ignoreNulls true writes nothing, while false writes "name": null.
     */
    public final JsonValueWriter encodeField(Object value, String name) throws IOException {
        if (ignoreNulls) {
            if (value != null) {
                ensureActive();
                writer.name(name);
                encodeValue(value);
            }
        } else {
            ensureActive();
            writer.name(name);

            if (value == null) {
                writer.nullValue();
                return this;
            }

            encodeValue(value);
        }

        return this;
    }

    public final void ensureActive() {
        if (!active) {
            throw new IllegalStateException("Parent context used since this context was created. Cannot use this context anymore.");
        }
    }

    /**
     * Wraps the given Writer in a new JsonWriter. The encoder maps are kept by reference and are
     * not copied.
     */
    public JsonValueWriter(Writer writer,
                           HashMap objectEncoders,
                           HashMap valueEncoders,
                           MapEntryEncoder fallbackEncoder,
                           boolean ignoreNulls) {
        this.active = true;
        this.writer = new JsonWriter(writer);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNulls = ignoreNulls;
    }

    /**
     * Object-valued fields go through encodeField, so ignoreNulls and type dispatch apply to them.
     */
    @Override
    public final ObjectEncoderContext add(FieldDescriptor field, Object value) throws IOException {
        encodeField(value, field.name);
        return this;
    }

    /**
     * Primitive fields write their name and value straight to the writer, skipping encodeValue;
     * since they can never be null, ignoreNulls never removes them. A NaN or infinite double makes
     * JsonWriter throw IllegalArgumentException unless the writer is lenient.
     */
    @Override
    public final ObjectEncoderContext add(FieldDescriptor field, double value) throws IOException {
        String name = field.name;
        ensureActive();
        writer.name(name);
        ensureActive();
        writer.value(value);

        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor field, int value) throws IOException {
        String name = field.name;
        ensureActive();
        writer.name(name);
        ensureActive();
        writer.value(value);

        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor field, long value) throws IOException {
        String name = field.name;
        ensureActive();
        writer.name(name);
        ensureActive();
        writer.value(value);

        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor field, boolean value) throws IOException {
        String name = field.name;
        ensureActive();
        writer.name(name);
        ensureActive();
        writer.value(value);

        return this;
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased, so the original throwable leaves as it is. Callers write throw
        // rethrow(...) only so the compiler sees that path end.
        throw (T) thrown;
    }
}
