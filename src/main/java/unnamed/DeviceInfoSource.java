/*
 * Declares getters for an UpdateProgress value and a version string.
 */
package unnamed;

public interface DeviceInfoSource {
   UpdateProgress getProgress();

   String getVersion();
}
