package app.viewmodel

/** Whether the vehicle's settings can be written: not known yet, writable, or read-only. */
enum class LockStatus {
    Unknown,
    Writable,
    ReadOnly
}
