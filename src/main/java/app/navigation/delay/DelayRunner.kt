package app.navigation.delay

import app.validation.GetServiceCharacteristicUseCase
import app.validation.ValidationPassed
import timing.runWithTimeout

object DelayRunner {
    /**
     * Returns the block's result, or the action object itself, not its result, when that is null.
     */
    suspend fun delayThenRun(delayMillis: Long, action: GetServiceCharacteristicUseCase, block: ValidationPassed): Any?
    {
        // Falls back to the given action when the timed block yields null
        return runWithTimeout(delayMillis, block) ?: action
    }
}
