package app.transfer

import androidx.compose.material3.SnackbarHostState

/** The navigation handler ErrorEffectCollector hands the step's actions to (kind 8 takes TransferAction). */
typealias NavActionHandler = app.route.handlers.NavActionHandler

/** The snackbar host ErrorEffectCollector shows errors in. */
typealias CoroutineScopeHolder = SnackbarHostState

/** The navigation events ErrorEffectCollector hands on: the step's TransferAction. */
typealias Dismiss = TransferAction
