/*
 * Empty interface with no members; VersionsProvider extends it here.
 */
package unnamed;

public interface BaseMarker
{
}
