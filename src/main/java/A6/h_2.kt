package A6

// The capture-less one-argument lambda hub (kind 16 draws the fade edge, 23 the content
// transform, ...): NavigationLambda holds it.
typealias h_2 = app.consent.ui.NavigationLambda
