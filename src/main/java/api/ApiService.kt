package api

// The session API (createSession) under the name SwitchTask kind 22 gives it.
typealias ApiService = app.api.SessionApi
