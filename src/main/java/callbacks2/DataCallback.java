/*
 * A callback that accepts one DataEvent.
 */
package callbacks2;

public interface DataCallback {
    void accept(DataEvent event);
}
