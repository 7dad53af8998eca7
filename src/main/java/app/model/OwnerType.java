package app.model;

/**
 * Marker interface with no members. Owner implements it.
 */
public interface OwnerType {
}
