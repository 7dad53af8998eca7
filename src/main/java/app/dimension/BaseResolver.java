/*
 * Implements Resolver without defining resolve, so every concrete subclass must supply it.
 */
package app.dimension;

public abstract class BaseResolver implements Resolver {
}
