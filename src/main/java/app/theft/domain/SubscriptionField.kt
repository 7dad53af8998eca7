package app.theft.domain

/** The recovery subscription's form fields: the keys ActivateRecoverySubscriptionUseCase validates. */
typealias SubscriptionField = app.validation.TextFieldState
