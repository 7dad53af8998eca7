/*
 * Checks a name: empty gives DeviceInfo, over 30 characters gives NameTooLong, and anything else,
 * 30 included, succeeds.
 */
package app.continuation

import app.session.ErrorResult
import app.session.ShareResult
import app.session.SuccessResult

object NameValidator {

    fun validateName(name: String): ShareResult<Unit, NameError> = when {
        name.isEmpty() -> ErrorResult(DeviceInfo)
        name.length > 30 -> ErrorResult(NameTooLong)
        else -> SuccessResult(Unit)
    }
}
