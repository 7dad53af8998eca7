/*
 * Adds a string address getter to DeviceInfoSource's progress and version getters.
 */
package unnamed;

public interface DeviceInfoReader extends DeviceInfoSource {
   String getAddress();
}
