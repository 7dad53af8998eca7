package app.model

// The user's unit settings under the names the unit screen (MapperKt.ShowAuthScreen) tests them by:
// temperatures are LockCommand (Celsius) or UnlockCommand (Fahrenheit), distances MetricUnit or
// ImperialUnit.

typealias CelsiusSetting = LockCommand
typealias FahrenheitSetting = UnlockCommand
typealias KilometersSetting = MetricUnit
typealias MilesSetting = ImperialUnit
