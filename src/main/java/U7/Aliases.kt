package U7

/**
 * The names MapComposablesKt.ScreenContent reads, pointed at the map-cache screen's classes (which carry
 * i, k and d). The view-model key order (ViewModelProviders, if_.ShrunkNames) makes U7.u
 * TransferOwnershipViewModel, whose state's 4th field is isLoadingVisible; that class has no i/k (its
 * effectFlow and stateFlow stand there), and its effect handler is the first commit's
 * transferownership.handleEffect (effect, the navigator, context, snackbar host: U7.j_2's three
 * captures, DismissError for NavActionHandler kind 8); but the screen's slots (D6.j_2 kind 13, A6.l_2
 * kind 14) and the users list they would show (UiHelpers.composeListColumn) have no body in any file,
 * so these stay as they are and nothing calls ScreenContent.
 */
typealias u_2 = screen.ScreenViewModel

typealias k_2 = screen.ScreenState

typealias j_2 = screen.EventCollector
