/*
 * Single-method interface that maps one Object to another, untyped on both sides.
 */
package app.transport.event;

public interface Transformer {
    Object apply(Object obj);
}
