// Stands in for the Firebase encoders API (com.google.firebase.encoders), which the app's JSON
// writer (app.json) implements under this invented package.
package app.encoders;

import java.io.IOException;

/** Writes a value of type TValue into an encoding context of type TContext. */
public interface Encoder<TValue, TContext> {
    void encode(TValue value, TContext context) throws IOException;
}
