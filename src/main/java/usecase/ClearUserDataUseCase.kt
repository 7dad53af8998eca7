package usecase

/** The use case that clears the signed-in user's data (UserSessionSyncer.syncAll), as SessionRepository holds it. */
typealias ClearUserDataUseCase = app.continuation.UserSessionSyncer
