package settings

// AppDatabase.deviceSettingsDao()'s DAO under the name AppDatabase_Impl gives it.
typealias SettingsDao = app.settings.SettingsDao
