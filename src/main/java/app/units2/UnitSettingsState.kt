package app.units2

/** The units state under the name the unit screen (MapperKt.ShowAuthScreen) takes it by. */
typealias UnitSettingsState = SettingsUnitState
