package app.links

/** The about screen's view model (its state holds the social and legal links) under the name ComposableWrapper (kind 0) uses. */
typealias SettingsAboutViewModel = LinksViewModel
