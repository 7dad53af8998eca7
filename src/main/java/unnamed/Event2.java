/*
 * Declares no methods; implementing it only tags a type as Event2.
 */
package unnamed;

public interface Event2 {
}
