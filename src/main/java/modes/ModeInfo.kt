package modes

/** The riding mode the control bar shows: its name and whether switching it is under way. */
data class ModeInfo(val name: String, val loading: Boolean)
