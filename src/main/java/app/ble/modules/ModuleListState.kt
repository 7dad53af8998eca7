package app.ble.modules

/** One module of the connected vehicle: its serial, firmware type and versions. */
data class ModuleItem(
    val serial: String,
    val firmwareType: String,
    val stmVersion: Int?,
    val nrfVersion: String,
)

/** What the module section shows. */
sealed interface ModuleListState

/** Not connected: no modules listed. */
data object EmptyModuleList : ModuleListState

data class ModuleList(val modules: List<ModuleItem>) : ModuleListState
