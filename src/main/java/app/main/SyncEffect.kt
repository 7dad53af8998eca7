/*
 * Runs the session use case with a SessionRefresher built on that same session repository.
 */
package app.main

import app.session.SessionRefresher

class SyncEffect(private val viewModel: MainViewModel) {

    suspend operator fun invoke() {
        val sessionRepository = viewModel.sessionRepository
        sessionRepository.sessionUseCase(SessionRefresher(sessionRepository))
    }
}
