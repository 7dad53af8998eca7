/*
 * Settings event that carries the new color value as a plain string.
 */
package app.home

data class ColorChanged(val value: String) : SettingsEvent
