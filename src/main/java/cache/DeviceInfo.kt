package cache

/** What Cache.load gives: the key asked for and the bytes stored under it (null when none). */
class DeviceInfo(val key: String, val data: ByteArray?)
