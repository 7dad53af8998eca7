package app.callback;

/**
 * Single-method listener that receives one result of its type Log2 (Callback<Any> in Kotlin callers).
 */
public interface Callback<Log2> {
    void onResult(Log2 log2);
}
