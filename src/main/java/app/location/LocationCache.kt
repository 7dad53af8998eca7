package app.location

/** The app's singleton location cache (ServiceProvider id 15); no caller reads a member of it yet. */
class LocationCache
