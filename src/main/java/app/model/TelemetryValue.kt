package app.model

/** ActionCollector's name for the ready-to-lock reading (the value its ready flag is read from). */
typealias TelemetryValue = ReadyToLock
