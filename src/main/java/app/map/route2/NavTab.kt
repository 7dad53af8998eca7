package app.map.route2

/**
 * One tab of the route screens' navigation.
 */
abstract class NavTab
