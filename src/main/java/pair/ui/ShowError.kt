/*
 * Effect carrying an API error for EffectHandler to show through AppUtils.
 */
package pair.ui

import app.session.ApiError

data class ShowError(val error: ApiError) : PairEffect
