package k8

/**
 * The invite-vehicle view model under its shrunk name (the view-model key k8.p, whose place in the
 * key list matches InviteVehicleViewModel in the view model graph), as SharedHelpers.bottomSheetScreen
 * resolves it.
 */
typealias p_2 = app.ui.theme.InviteVehicleViewModel
