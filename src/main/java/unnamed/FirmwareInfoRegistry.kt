package unnamed

/**
 * The firmware-info registry that FirmwareInfoFetcher requests, and where FirmwareInfoReader's
 * use cases find each field in its body (REGISTRY_BODY_SIZE bytes).
 */
internal object FirmwareInfoRegistry {
    // A guess: nothing in the code gives the registry id.
    val keys: List<Byte> = listOf(0xfc.toByte(), 0xfd.toByte())

    // A guess: nothing in the code gives the layout. Byte 0 the firmware type, 1 its variant,
    // 2-3 the STM version (big-endian, 0 for none), 4-5 the nRF bootloader version (big-endian),
    // 6 the data-to-cloud flag (non-zero for enabled).
    const val TYPE = 0
    const val VARIANT = 1
    const val STM_VERSION = 2
    const val NRF_BOOTLOADER_VERSION = 4
    const val DATA_TO_CLOUD = 6
}

private fun List<Byte>.u8(index: Int): Int = this[index].toInt() and 0xff

private fun List<Byte>.u16(index: Int): Int = (u8(index) shl 8) or u8(index + 1)

internal operator fun GetFirmwareTypeUseCase.invoke(body: List<Byte>): Int = body.u8(FirmwareInfoRegistry.TYPE)

internal operator fun GetFirmwareVariantUseCase.invoke(body: List<Byte>): Int = body.u8(FirmwareInfoRegistry.VARIANT)

internal operator fun GetStmVersionUseCase.invoke(body: List<Byte>): Int? =
    body.u16(FirmwareInfoRegistry.STM_VERSION).takeIf { it != 0 }

internal operator fun GetNrfBootloaderVersionUseCase.invoke(body: List<Byte>): Int =
    body.u16(FirmwareInfoRegistry.NRF_BOOTLOADER_VERSION)

internal operator fun GetIsDataToCloudEnabledUseCase.invoke(body: List<Byte>): Boolean =
    body.u8(FirmwareInfoRegistry.DATA_TO_CLOUD) != 0
