package app.callback;

/**
 * Single-method listener that receives a Log2 result.
 */
public interface Callback {
    void onResult(Log2 log2);
}
