// Stands in for the image loader's network observer (Coil's, internal to it): whether a network is up, and
// unregistering.
package network

interface NetworkObserver {
    fun isNetworkAvailable(): Boolean

    fun shutdown()
}
