package sdk

// The connecting flag under the name SwitchTask kind 25 gives it.
typealias ConnectionRepository = unnamed.ConnectingFlag
