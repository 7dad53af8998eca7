package unnamed

import device.DtcController
import device.FirmwareUpdateChecker
import dtc.DtcBatchReader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow
import sync.PropertySynchronizer
import kotlin.coroutines.Continuation

/**
 * The blocks of DtcAndUpdateCoroutine.kt as one class picked by kind, in the file's order:
 * 0 initiateDtc, 1 readDtcBatch, 2 checkForFirmwareUpdates, 3 saveProperty, 4 saveProperties,
 * 5 forwardFlow. ScanCoroutine builds kind 4 over the module store and a scan's modules, as
 * saveProperties takes them, and the service sync's fetchDtcAndUpdateSettings builds kind 2 over
 * its update checker; no builder shows the other kinds, so they follow the file's order (a reading).
 * The builders' completion is always null.
 */
class DtcAndUpdateCoroutine(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {

    constructor(kind: Int, first: Any?, completion: Continuation<*>?) : this(kind, first, null, completion)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        0 -> initiateDtc(first as DtcController)(scope)
        1 -> readDtcBatch(first as DtcBatchReader)(scope)
        2 -> checkForFirmwareUpdates(first as FirmwareUpdateChecker)(scope)
        3 -> saveProperty(first as PropertyStore, second as PropertyRecord)(scope)
        4 -> saveProperties(first as PropertySynchronizer, second as List<PropertyRecord>)(scope)
        else -> forwardFlow(first as Flow<Any?>, second as SendChannel<Any?>)(scope)
    }
}
