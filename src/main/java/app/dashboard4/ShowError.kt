/*
 * An event carrying an ApiError, which DashboardScreen passes to AppUtils.showErrorMessage.
 */
package app.dashboard4

import app.session.ApiError

data class ShowError(val error: ApiError) : SubscriptionAction
