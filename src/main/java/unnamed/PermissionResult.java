/*
 * Empty interface with no members; MissingPermissions implements it.
 */
package unnamed;

public interface PermissionResult
{
}
