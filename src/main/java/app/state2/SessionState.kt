/*
 * Field meanings depend on the constructor: host holds the controller or the context, and
 * isSensorEnabled holds a LiveData starting at 0 or the given name string.
 */
package app.state2

import android.content.Context
import androidx.lifecycle.MutableLiveData
import capture.CaptureController
import capture.CaptureListener
import compat.CharacteristicsCompat
import config.CaptureConfig
import storage.StorageCallback
import tools.Lazies

// Shared holder: one constructor wraps a capture controller, the other a context-based configuration.
class SessionState {
    val host: Any
    val isSensorEnabled: Any?
    var callback: Any? = null

    /**
     * Both flags stay false unless the context constructor sets them.
     */
    var enabled: Boolean = false
    var persistent: Boolean = false

    constructor(controller: CaptureController, characteristics: CharacteristicsCompat, config: CaptureConfig) {
        this.host = controller
        Lazies.create(com.mapbox.maps.e_2(characteristics, 20))
        this.isSensorEnabled = MutableLiveData(0)

        // The listener receives this holder, so it is registered last, after host and
        // isSensorEnabled are assigned.
        controller.addListener(CaptureListener(this, 0))
    }

    constructor(context: Context, name: String?, callback: StorageCallback, enabled: Boolean, persistent: Boolean) {
        this.host = context
        this.isSensorEnabled = name
        this.callback = callback
        this.enabled = enabled
        this.persistent = persistent
    }
}
