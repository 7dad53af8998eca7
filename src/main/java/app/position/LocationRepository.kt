/*
 * Lets code in app.position use app.location.LocationRepository under the same name.
 */
package app.position

typealias LocationRepository = app.location.LocationRepository
