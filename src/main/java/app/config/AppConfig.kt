package app.config

/** The app's configuration (palette, logo ids) as ComposeHelpers hands it out: the EgoMovement App sets. */
typealias AppConfig = app.ego.EgoMovement
