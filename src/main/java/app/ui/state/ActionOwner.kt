package app.ui.state

/**
 * A step that OnceAction waits for before it runs its done callback: [await] returns once the
 * step is over (a reading: no file shows more of it).
 */
fun interface ActionOwner {
    suspend fun await()
}
