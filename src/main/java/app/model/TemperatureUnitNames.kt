package app.model

/** Celsius (LockCommand) under the name the temperature preference reader emits it by. */
typealias MetricUnits = LockCommand

/** Fahrenheit (UnlockCommand) under the name the temperature preference reader emits it by. */
typealias ImperialUnits = UnlockCommand
