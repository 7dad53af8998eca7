package account

/** The vehicle users screen's actions under the name some callers import. */
typealias AccountActions = actions.AccountActions

/** The vehicle users screen's view model (NavigationScreens.AccountScreen takes it as PelroRenViewModel). */
typealias AccountViewModel = app.pelroren.PelroRenViewModel
