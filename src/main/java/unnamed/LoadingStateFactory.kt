package unnamed

// The firmware cache clearer factory over seven providers.
typealias LoadingStateFactory = unnamed.ConfigStateProvider
