package unnamed

// The auth step runner (TaggedHolder tag 19 takes the status and public-key runners under this name).
typealias ModuleQuery = unnamed.AuthStepRunner
