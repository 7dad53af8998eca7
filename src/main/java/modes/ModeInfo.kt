package modes

/** The riding mode the control bar shows and switches: its name. */
data class ModeInfo(val name: String)
