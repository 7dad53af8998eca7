/*
 * Settings event that carries the new model text as a string.
 */
package app.home

data class ModelChanged(val value: String) : SettingsEvent
