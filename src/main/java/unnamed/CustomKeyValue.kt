package unnamed

/** A key and value set on crash reports (see BleUtils.setCustomKeys). */
interface CustomKeyValue {
    val key: String
    val value: Any?
}
