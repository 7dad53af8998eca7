package data

/**
 * ViewModelProviders' name for the user repository its session manager takes
 * (AppComponent.userRepositoryProvider): the session repository (id 20), a guess.
 */
typealias UserRepository = app.session.SessionRepository
