/*
 * Adds no members of its own; it only names a subtype of ProfileContract.
 */
package app.profile;

public interface ProfileSource extends ProfileContract {
}
