/*
 * Subscription effect carrying an API error to show to the user.
 */
package velvoria

import app.session.ApiError

data class ShowError(val error: ApiError): SubscriptionEffect
