package app.update2

/** The phase an offered firmware update starts in (see BleUtils.toPolicy). */
sealed interface UpdatePhase

data object Starting : UpdatePhase

data object Downloading : UpdatePhase

data object Verifying : UpdatePhase

data object Installing : UpdatePhase

data object Rebooting : UpdatePhase

/** What an available update offers: the phase it starts in. */
typealias UpdateInfo = UpdatePhase
