package Q6

/**
 * The preferences view model under its shrunk name (the view-model key Q6.p, whose place in the key
 * list matches PreferencesViewModel in the view model graph), as SharedHelpers.effectScaffoldScreen
 * resolves it.
 */
typealias p_2 = preferences.PreferencesViewModel
