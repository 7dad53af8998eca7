/*
 * Forwards a BLE packet to the display by joining its parts into one value and setting it as the
 * display_navigation property.
 */
package app.map.route

import navigation.BlePacket
import unnamed.CmSdkComponents

class DisplayNavigationUpdater(private val cmSdk: CmSdkComponents) {

    suspend fun updateDisplay(packet: BlePacket) {
        // The nested plus calls keep the order header, metadata, body, trailer.
        val notifications = packet.header
            .plus(packet.metadata.plus(packet.body.plus(packet.trailer)))

        cmSdk.setCmProperty(
            PROPERTY_DISPLAY_NAVIGATION,
            DisplayNavigationRequest(data = notifications),
        )
    }

    companion object {
        private const val PROPERTY_DISPLAY_NAVIGATION = "display_navigation"
    }

}
