package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** The firmware info last read from the module; null until read and after the caches are cleared. */
class FirmwareInfoRepository {
    val firmwareInfo = MutableStateFlow<FirmwareVersionInfo?>(null)

    fun setFirmwareInfo(info: FirmwareVersionInfo?) {
        firmwareInfo.value = info
    }
}
