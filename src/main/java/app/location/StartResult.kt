package app.location

/** The outcome of asking to start trip recording. */
enum class StartResult {
    Started,
    PermissionMissing,
    LocationDisabled,
}
