package usecase

// The sign-out reset (UserSessionSyncer.syncAll) under the name the account deletion gives it.
typealias ClearUserDataUseCase = app.continuation.UserSessionSyncer
