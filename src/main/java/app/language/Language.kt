package app.language

/** The app's languages under the name DragCallback imports. */
typealias Language = app.support.Language
