package session

// The session store under the name SwitchTask's session kind gives it.
typealias SessionStore = app.registry.ObserverRegistry
