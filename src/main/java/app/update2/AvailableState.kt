package app.update2

/** A firmware update is available. */
internal interface AvailableState : UpdateState {
    val update: UpdateInfo
}
