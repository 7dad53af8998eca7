package app.firmware

import app.firmware2.FirmwareUpdateResult
import kotlinx.coroutines.flow.MutableStateFlow

/** Keeps the result of the last firmware update run (null before any) for those who observe it. */
class FirmwareUpdateResultRepository {
    val result = MutableStateFlow<FirmwareUpdateResult?>(null)
}
