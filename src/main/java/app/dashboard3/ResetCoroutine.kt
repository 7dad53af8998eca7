/*
 * Handles a SubmitResult event by resetting the navigator, and any other value throws
 * UnhandledEventException before reset runs.
 */
package app.dashboard3

import app.common.UnhandledEventException
import app.navigation.AppNavigator

internal class ResetCoroutine(
    private val target: AppNavigator,
) : suspend (SubmitResult) -> Unit {

    override suspend fun invoke(value: SubmitResult) {
        if (value != SubmitResult) {
            throw UnhandledEventException()
        }
        target.reset()
    }
}
