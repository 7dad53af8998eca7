// Stands in for the Firebase encoders API (com.google.firebase.encoders), which the app's JSON
// writer (app.json) implements under this invented package.
package app.encoders.config;

import app.encoders.ObjectEncoder;

/** Registers the encoder that writes objects of a given class. */
public interface EncoderConfig {
    <U> EncoderConfig registerEncoder(Class<U> type, ObjectEncoder<? super U> encoder);
}
