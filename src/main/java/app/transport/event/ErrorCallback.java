/*
 * Single-method callback interface that receives an Exception through onError.
 */
package app.transport.event;

public interface ErrorCallback {
    void onError(Exception exc);
}
