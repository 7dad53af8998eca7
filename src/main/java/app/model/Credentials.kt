package app.model

/** The stored credentials under the names the session code uses. */
typealias Credentials = ValidationPassed

typealias LegacyCredentials = Legacy

typealias StravaToken = Strava
