package sdk

import unnamed.bleLog
import unnamed.bytesToHex

/** The SDK's debug log (bleLog, which logs nothing) and its hex format of register bytes. */
object DebugLog {
    fun debug(message: String) = bleLog(message)
    fun format(bytes: List<*>): String = (bytes as List<Byte>).bytesToHex()
}
