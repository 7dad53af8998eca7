package app.update2

/** The phase an offered firmware update starts in (see BleUtils.toPolicy). */
internal sealed interface UpdatePhase

internal data object Starting : UpdatePhase

internal data object Downloading : UpdatePhase

internal data object Verifying : UpdatePhase

internal data object Installing : UpdatePhase

internal data object Rebooting : UpdatePhase

/** What an available update offers: the phase it starts in. */
internal typealias UpdateInfo = UpdatePhase
