package app.pairing

import app.session.ApiError

/** Outcome of connecting to a scanned module by its serial. */
sealed interface ConnectResult

/** The check failed with this error. */
data class ConnectError(val error: ApiError) : ConnectResult

data object ConnectSuccess : ConnectResult

data object ConnectTimeout : ConnectResult

/** The module can be paired: go on to the next step with its serial. */
data object ConnectRetry : ConnectResult
