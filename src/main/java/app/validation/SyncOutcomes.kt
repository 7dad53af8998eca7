package app.validation

import subscription.state.PlansAvailable
import subscription.state.Success
import subscription.state.UnknownError

// The subscription sync's outcomes (subscription.state.SubscriptionPlansResult, whose network error
// StateRefresh matches as NetworkErrorState) under the names StateRefresh matches the others by, in
// velvoria.ActivateLaterLambda's order.

typealias NetworkOkState = PlansAvailable
typealias SubscriptionState = UnknownError
typealias LoadedState = Success
