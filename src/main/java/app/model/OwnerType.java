/*
 * Closed type whose only permitted implementations are Owner and Business.
 */
package app.model;

public sealed interface OwnerType permits Owner, Business {
}
