/*
 * Settings event that carries the new vehicle name as a string.
 */
package app.home

data class NameChanged(val value: String) : SettingsEvent
