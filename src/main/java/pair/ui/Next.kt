/*
 * Navigation effect carrying the device serial after connecting returns ConnectRetry.
 */
package pair.ui

data class Next(val serial: String) : NavigationEffect
