/*
 * Result state that carries the exception an operation failed with.
 */
package app.prefs

import app.dashboard.ResultState

data class Failure(val error: Exception) : ResultState {
}
