package handlers

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import ib.ObserverRegistry
import no.nordicsemi.android.dfu.DfuBaseService

/**
 * Runs when the coroutine waiting for the DFU result is cancelled: asks the running DFU service
 * to abort, through the service's own broadcast. [kind] is the merged lambda's kind.
 */
class DfuCancelCallback(@JvmField val starter: ObserverRegistry, @JvmField val kind: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        val app = starter.app as android.content.Context
        val intent = Intent(DfuBaseService.BROADCAST_ACTION)
        intent.putExtra(DfuBaseService.EXTRA_ACTION, DfuBaseService.ACTION_ABORT)
        LocalBroadcastManager.getInstance(app).sendBroadcast(intent)
    }
}
