package settings

/** The app's languages under the name the UI helpers import them by. */
typealias AppLanguage = app.support.Language
