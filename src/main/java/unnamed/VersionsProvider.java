/*
 * BaseMarker type that exposes an ExternalVersions value through getVersions.
 */
package unnamed;

public interface VersionsProvider extends BaseMarker
{
    ExternalVersions getVersions();
}
