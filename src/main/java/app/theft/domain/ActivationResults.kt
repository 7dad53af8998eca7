package app.theft.domain

import app.validation.ActivationSuccess
import app.validation.InvalidInfo
import app.validation.NetworkError
import app.validation.NotAllowed

// The outcomes of ActivateRecoverySubscriptionUseCase under the names the theft report's
// activation coroutine (ObserveStateCoroutine) reads them by.

/** The request failed: its ApiError. */
typealias ActivationFailed = NetworkError

/** The recovery subscription was activated and stored. */
typealias ActivationSucceeded = ActivationSuccess

/** The vehicle may not have the subscription activated; nothing was sent. */
typealias ActivationSkipped = NotAllowed

/** Some fields are invalid: their errors. */
typealias ActivationFieldErrors = InvalidInfo
