/*
 * Settings event that carries the new brand text as a string.
 */
package app.home

data class BrandChanged(val value: String) : SettingsEvent
