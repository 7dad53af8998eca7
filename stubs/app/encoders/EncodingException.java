// Stands in for the Firebase encoders API (com.google.firebase.encoders), which the app's JSON
// writer (app.json) implements under this invented package.
package app.encoders;

/** A value could not be encoded. */
public final class EncodingException extends RuntimeException {
    public EncodingException(String message) {
        super(message);
    }

    public EncodingException(String message, Exception cause) {
        super(message, cause);
    }
}
