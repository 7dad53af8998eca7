package faq

// The FAQ cache's DAO under the name the FAQ refresh (app.collections.TaggedHolder) gives it.
typealias FaqDao = app.settings.SettingsDao
