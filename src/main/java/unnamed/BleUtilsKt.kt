/*
 * Collects BLE helpers: logging to Logcat and BleUtils, hex conversion, characteristic writes
 * across Android API levels, parsing of textual byte calculations, and mapping a firmware update
 * response to a VersionCheckResult. Read values go through three steps. parseReadInfo turns a
 * calculation string into ByteOperations sorted by byte index. computeReadInfoValueFromBytes picks
 * those bytes, and computeReadInfoValue combines them with the multiplier and offset.
 * parseRegistry splits a 10-byte frame, and resolveWithRegistry appends its body to readable
 * definitions. Parsing failures are logged with logError and returned as null rather than thrown.
 */
@file:JvmName("BleUtilsKt")

package unnamed

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothStatusCodes
import android.os.Build
import android.util.Log
import com.valberex.bluetooth.internal.data.remote.dto.FirmwareUpdateResponseDto
import events.DtcFailureEvent
import events.ModuleUpdateValidationFailure
import kotlin.math.roundToLong

// region Logger
fun bleLog(message: String) {
    // Debug messages are not logged
}

/**
 * Writes to Logcat under the CM_SDK tag and sends the same level and text to BleUtils.logMessage;
 * logWarning and logError follow the same pattern.
 */
fun logInfo(message: String) {
    Log.println(Log.INFO, "CM_SDK", message)
    BleUtils.logMessage(Log.INFO, message)
}

fun logWarning(message: String) {
    Log.println(Log.WARN, "CM_SDK", message)
    BleUtils.logMessage(Log.WARN, message)
}

fun logError(message: String) {
    Log.println(Log.ERROR, "CM_SDK", message)
    BleUtils.logMessage(Log.ERROR, message)
}

/**
 * Logs at error level and also emits a DtcFailureEvent carrying the reason and 0.
 */
fun logDtcFailure(reason: String) {
    logError("DTC failed: $reason")
    BleUtils.logEvent(DtcFailureEvent(reason, 0))
}

// endregion Logger

// region Utils
fun List<Byte>.bytesToHex() = toByteArray().toHexString()

/**
 * Returns null instead of throwing when the string is not valid hex, such as odd length or non-hex
 * characters, and logs the offending string.
 */
fun String.hexToBytes(): List<Byte>? {
    try {
        return hexToByteArray().toList()
    } catch (e: Exception) {
        logError("Invalid hex string [$this]: ${e.message}")
        return null
    }
}

/**
 * The when has no else branch, so it compiles only while these four subtypes cover every Kind.
 */
fun kindIndex(kind: Kind): Int = when (kind) {
    is KindZero -> 0
    is KindOne -> 1
    is KindTwo -> 2
    is KindThree -> 3
}

fun writeRawValue(
    gatt: BluetoothGatt,
    characteristic: BluetoothGattCharacteristic,
    bytes: List<Byte>
): Boolean {
    bleLog("RAW: Writing value [${bytes.bytesToHex()}]")
    // From TIRAMISU on, writeCharacteristic takes the bytes directly and returns a
    // BluetoothStatusCodes int; older versions need the value stored on the characteristic first
    // and return a Boolean.
    return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
        @Suppress("DEPRECATION")
        characteristic.value = bytes.toByteArray()
        @Suppress("DEPRECATION")
        val result = gatt.writeCharacteristic(characteristic)
        bleLog("RAW: Start writing value [${bytes.bytesToHex()}] deprecated result: $result")
        result
    } else {
        val result = gatt.writeCharacteristic(characteristic, bytes.toByteArray(), characteristic.writeType)
        bleLog("RAW: Start writing value [${bytes.bytesToHex()}] result: $result")
        // Only SUCCESS counts as a started write; any other status code becomes false.
        result == BluetoothStatusCodes.SUCCESS
    }
}
// endregion Utils

fun List<Byte>.parseRegistry(): IdBodyPair? {
    // OpCode - 2 (bytes), Body - 8 (bytes)
    if (size != 10) {
        logError("Failed to parse registry from bytes: ${bytesToHex()}")
        return null
    }
    // For a frame like 01 02 followed by eight bytes, opCode is [01, 02] and body holds the other
    // eight; both are subList views of the receiver, not copies.
    val opCode = subList(0, 2)
    val body = subList(2, 10)
    return IdBodyPair(opCode, body)
}

// Appends the registry body to the ids of every readable definition
fun List<PropertyDefinition>.resolveWithRegistry(registry: IdBodyPair) = mapNotNull { definition ->
    when (definition) {
        is InfoDefinition -> if (definition is ReadableInfoDefinition) {
            // The registry body goes after the definition's own ids, so ids [0x10] with an 8-byte
            // body become 9 ids starting with 0x10; non-readable definitions map to null and
            // mapNotNull drops them, so the result can be shorter than the input.
            ResolvedInfo(
                definition.identifier,
                definition.readInfo.ids + registry.body,
                definition.readInfo,
                definition.writeInfo,
                definition.variant,
                definition.unitIdentifier
            )
        } else null

        is CommandDefinition -> if (definition is ReadableCommandDefinition) {
            ResolvedCommand(
                definition.identifier,
                definition.readInfo.ids + registry.body,
                definition.readInfo,
                definition.writeInfo,
                definition.variant
            )
        } else null

        is SettingDefinition -> if (definition is ReadableSettingDefinition) {
            ResolvedSetting(
                definition.identifier,
                definition.readInfo.ids + registry.body,
                definition.readInfo,
                definition.writeInfo,
                definition.variant,
                definition.options
            )
        } else null
    }
}

fun parseReadInfo(property: PropertyAccessInfoEntity): ReadCalculation? {
    val calculation = (property.calculation ?: return null)
        // Remove whitespaces
        .replace("\\s".toRegex(), "")
        // '>>' is handled the same way as '<<'
        .replace(">>", "<<")

    // A string like "[1]&0xFF<<8+[0]&0x0F" splits into two terms; find matches anywhere in a term,
    // so extra characters around a match are ignored, while a term with no match ends the whole
    // parse through the non-local return out of map.
    val parts = calculation.split("+")
    val operations = parts.map {
        val operationMatch = "\\[(\\d+)\\]&0x([A-Fa-f0-9]+)(?:<<(\\d+))?"
            .toRegex()
            .find(it)
        if (operationMatch == null) {
            logError("Invalid read info byte calculation $it")
            return null
        }

        val byteIndex = operationMatch.groupValues.getOrNull(1)?.toIntOrNull()
        if (byteIndex == null) {
            logError("Failed to extract position for read info byte calculation: $it")
            return null
        }

        val bitmaskString = operationMatch.groupValues.getOrNull(2)
        if (bitmaskString == null) {
            logError("Failed to extract mask for read info byte calculation: $it")
            return null
        }

        // Convert bitmaskString to Byte
        val bitmask: Byte = try {
            // A mask that hexToByte rejects makes the try yield null, so the run block logs and
            // returns null from parseReadInfo.
            bitmaskString.hexToByte()
        } catch (e: IllegalArgumentException) {
            logError("String \"$bitmaskString\" is not a valid byte: ${e.message}")
            null
        } ?: run {
            logError("Failed to extract mask for read info byte calculation: $it")
            return null
        }

        // A term without a shift gets shift 0, so "[0]&0x0F" gives ByteOperation(0x0F, 0, 0).
        var offset = 0
        operationMatch.groupValues.getOrNull(3)?.toIntOrNull()?.let {
            offset += it
        }

        ByteOperation(bitmask, byteIndex, offset)
    }

    // A missing multiplier, offset or signed flag aborts with null; sorting by byte index fixes
    // the order that computeReadInfoValueFromBytes uses to build its value list.
    return ReadCalculation(
        multiplier = property.valueMultiplier ?: return null,
        offset = property.valueOffset ?: return null,
        isSigned = property.valueSigned ?: return null,
        byteOperations = operations.sortedBy { it.byteIndex }
    )
}

fun computeReadInfoValueFromBytes(
    read: ReadCalculation,
    bytes: List<Byte>
): Double {
    // Signed reads sign-extend each byte (0xFF becomes -1), unsigned reads zero-extend it (0xFF
    // becomes 255); a byteIndex past the end of bytes throws.
    val values = read.byteOperations.map { bytes[it.byteIndex] }.map { if (read.isSigned) it.toLong() else it.toUByte().toLong() }
    return computeReadInfoValue(read, values)
}

fun computeReadInfoValue(read: ReadCalculation, values: List<Long>): Double {
    // Round to a max of 3 decimal places
    val precision = 1000.0

    // With unsigned bytes [0x34, 0x12], terms [0]&0xFF and [1]&0xFF<<8, multiplier 0.1 and offset
    // 0, the sum is 0x34 + 0x1200 = 4660 and the result is 466.0; a raw 1.23456 would round to
    // 1.235.
    return (read.byteOperations
        .foldIndexed(0L) { index, multitude, operation ->
            val mask = operation.mask.toLong()
            // values must be in the same order as byteOperations, matched by position, not by
            // byteIndex; mask.toLong() sign-extends, so a 0xFF mask becomes -1 and keeps every bit
            // of a sign-extended value.
            val extractedValue: Long = values[index] and mask
            return@foldIndexed multitude + (extractedValue shl operation.shift)
        } * read.multiplier + read.offset)
        .let { (it * precision).roundToLong() / precision }
}

internal fun parseWriteInfo(property: PropertyAccessInfoEntity): WriteCalculation? {
    val calculation = (property.calculation ?: return null)
        // Remove whitespaces
        .replace("\\s".toRegex(), "")

    /**
     * Repacking to array only.
     * Format: [startIdx]->count
     */
    var config: WriteByteOperation? = "\\[(\\d+)\\]\\-\\>(\\d+)".toRegex().find(calculation)?.let { needsRePack ->
        val startIdx = needsRePack.groupValues.getOrNull(1)?.toIntOrNull()
        if (startIdx == null) {
            logError("Failed to extract start index for write info byte calculation: $calculation")
            return@let null
        }

        val byteCount = needsRePack.groupValues.getOrNull(2)?.toIntOrNull()
        if (byteCount == null) {
            logError("Failed to extract byte count for write info byte calculation: $calculation")
            return@let null
        }

        // "[2]->4" yields WriteByteOperation(2, 4); if either number fails to parse, config stays
        // null and the single-byte form below is tried.
        WriteByteOperation(startIdx, byteCount)
    }

    if (config == null) {
        /**
         * Otherwise a single byte calculation.
         * Format: [startIdx]...
         */
        val inputForOutputMatch = "\\[(\\d+)\\].*".toRegex().find(calculation)
        if (inputForOutputMatch == null) {
            logError("Invalid write info byte calculation $calculation")
            return null
        }

        val startIdx = inputForOutputMatch.groupValues.getOrNull(1)?.toIntOrNull()
        if (startIdx == null) {
            logError("Failed to extract position for write info byte calculation: $calculation")
            return null
        }

        // "[3]*10" gives WriteByteOperation(3, 1): only the first index is read and the rest of
        // the string is ignored.
        config = WriteByteOperation(startIdx, 1)
    }

    // A missing multiplier, offset or signed flag makes the whole write calculation null.
    return WriteCalculation(
        byteOperation = config,
        multiplier = property.valueMultiplier ?: return null,
        offset = property.valueOffset ?: return null,
        isSigned = property.valueSigned ?: return null
    )
}

// region DTO -> Domain

fun FirmwareUpdateResponseDto.toFirmwareUpdate(): VersionCheckResult? {
    // Only the first entry of updateOrder is used; a null or empty list or an unknown tag returns
    // UpdateCancelled without logging a validation failure.
    val order = updateOrder?.firstOrNull()
    val result = when (order) {
        "NRFBL" -> {
            nrfBlUpdateUrl?.let {
                NrfBootloader(it)
            }
        }

        "BLE" -> {
            bleUpdateUrl?.let {
                NrfEndpoint(it)
            }
        }

        "EXT1" -> {
            val checksum = ext1Checksum
            val url = ext1UpdateUrl

            // EXT1, EXT2 and STM need both a URL and a checksum, while NRFBL and BLE need only a
            // URL.
            if (checksum != null && url != null)
                ExternalArtifact(url, checksum)
            else null
        }

        "EXT2" -> {
            val checksum = ext2Checksum
            val url = ext2UpdateUrl

            if (checksum != null && url != null)
                ExternalDownload(url, checksum)
            else null
        }

        "STM" -> {
            val checksum = stmChecksum
            val url = stmUpdateUrl

            if (checksum != null && url != null)
                StmFirmware(url, checksum)
            else null
        }

        else -> return FirmwareUpdateRequired.UpdateCancelled
    }
    // A known tag with missing fields is logged and reported as a ModuleUpdateValidationFailure
    // event before cancelling.
    if (result == null) {
        logError("Failed to validate $order firmware update")
        BleUtils.logEvent(ModuleUpdateValidationFailure())
        return FirmwareUpdateRequired.UpdateCancelled
    }
    return FirmwareUpdateRequired.UpdateAvailable(result)
}

// endregion DTO -> Domain
