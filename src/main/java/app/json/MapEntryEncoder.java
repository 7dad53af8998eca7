/*
 * Object encoder whose behaviour is picked by kind. Kind 1 writes a Map.Entry as an object with
 * KEY and VALUE fields through the given context. Kind 0 and every other kind throw an
 * EncodingException naming the object's canonical class name. EncoderRegistry uses kind 0 as the
 * fallback for types with no registered encoder.
 */
package app.json;

import app.encoders.EncodingException;
import app.encoders.ObjectEncoder;
import app.encoders.ObjectEncoderContext;
import app.encoders.descriptors.MapEntryFields;

import java.io.IOException;
import java.util.Map;

public final class MapEntryEncoder implements ObjectEncoder {
    public final int kind;

    public MapEntryEncoder(int i) {
        this.kind = i;
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        switch (this.kind) {
            case 0:
                throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());

            case 1:
                Map.Entry entry = (Map.Entry) obj;
                ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
                Object key = entry.getKey();
                objectEncoderContext.add(MapEntryFields.KEY, key);
                objectEncoderContext.add(MapEntryFields.VALUE, entry.getValue());
                return;

            default:
                throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
        }
    }
}
