// Stands in for the location SDK's API constants under the shrunk name services.ServiceConstants;
// LocationService reads apiId before it builds its location client and does not use the value.
package services;

public final class ServiceConstants {
    // Guess: no file gives the value.
    public static final int apiId = 0;

    private ServiceConstants() {
    }
}
