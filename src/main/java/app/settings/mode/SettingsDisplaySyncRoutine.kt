package app.settings.mode

internal class SettingsDisplaySyncRoutine(private val owner: ModeViewModel) {

    /**
     * Suspends for as long as the flow emits. Each emitted mode replaces the stored one.
     */
    suspend operator fun invoke() {
        with(owner) {
            secondary.getAlwaysOnDisplayMode()
                .collect { mode ->
                    update {
                        copy(alwaysOnDisplayMode = mode)
                    }
                }
        }
    }
}
