package unnamed

// The loading state the SDK component provides.
typealias TranslationResolver = unnamed.LoadingState
