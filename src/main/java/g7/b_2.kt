package g7

// The restart block of the two-argument composables (kind 9 SerializationSupport.showNavigationScreen,
// 2 the intro's tiles): ComposableWrapper holds it.
internal typealias b_2 = app.links.ComposableWrapper
