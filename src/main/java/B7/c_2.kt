package B7

// The restart block of the one-argument composables (kind 11 SerializationSupport.showSettingsScreen,
// 1 the offline region row, ...): ActionContentLambda holds it.
typealias c_2 = app.compose.screens.ActionContentLambda
