/*
 * Gives the route package the app's location repository under one name.
 */
package app.map.route

typealias LocationRepository = app.location.LocationRepository
