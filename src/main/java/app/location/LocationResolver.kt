package app.location

import app.model.DefaultFilter

/** The app's singleton location resolver (ServiceProvider id 41), built with the default filter; no caller reads a member of it yet. */
class LocationResolver(val filter: DefaultFilter)
