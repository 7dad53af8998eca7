package S5

// The restart block of the modifier-only composables (kind 1 SerializationSupport.showLocationPermissionScreen,
// ...): ModifierLambda holds it.
typealias d_2 = app.ui5.ModifierLambda
