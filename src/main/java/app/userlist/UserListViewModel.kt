package app.userlist

/** The vehicle's user list view model under the name ComposableWrapper (kind 24) uses. */
typealias UserListViewModel = app.pelroren.PelroRenViewModel
