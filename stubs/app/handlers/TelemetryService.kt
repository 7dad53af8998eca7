// Stands in for the Mapbox telemetry service (no registry serves Mapbox) under the name the code
// gives it in app.handlers: keeps the access token and user agent it is built with.
package app.handlers

class TelemetryService(val accessToken: String, val userAgent: String)
