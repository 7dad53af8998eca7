package g5

/**
 * The dashboard's select-property view model under its shrunk name (the view-model key g5.j, whose
 * place in the key list matches app.dashboard3.DashboardViewModel in the view model graph), as
 * SharedHelpers.navigationScaffoldScreen resolves it.
 */
internal typealias j_2 = app.dashboard3.DashboardViewModel
