// Stands in for the Firebase encoders API (com.google.firebase.encoders), which the app's JSON
// writer (app.json) implements under this invented package.
package app.encoders;

/** Writes an object as one bare value. */
public interface ValueEncoder<T> extends Encoder<T, ValueEncoderContext> {
}
