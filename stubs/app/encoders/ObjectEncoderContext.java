// Stands in for the Firebase encoders API (com.google.firebase.encoders), which the app's JSON
// writer (app.json) implements under this invented package.
package app.encoders;

import java.io.IOException;

/** Receives the named fields of an object being encoded. */
public interface ObjectEncoderContext {
    ObjectEncoderContext add(FieldDescriptor field, Object value) throws IOException;

    ObjectEncoderContext add(FieldDescriptor field, double value) throws IOException;

    ObjectEncoderContext add(FieldDescriptor field, int value) throws IOException;

    ObjectEncoderContext add(FieldDescriptor field, long value) throws IOException;

    ObjectEncoderContext add(FieldDescriptor field, boolean value) throws IOException;
}
