/*
 * Name effect carrying an ApiError that NameEffectHandler shows as a message.
 */
package app.profile.name

import app.session.ApiError

data class ShowError(
    val error: ApiError
) : NameEffect
