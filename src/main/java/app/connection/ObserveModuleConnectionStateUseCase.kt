package app.connection

import app.ble.ConnectionStatus
import kotlinx.coroutines.flow.Flow
import unnamed.CmSdkComponents

/** The connection module's connection state, as the CM SDK reports it. */
class ObserveModuleConnectionStateUseCase(private val cmSdk: CmSdkComponents) {
    operator fun invoke(): Flow<ConnectionStatus> = cmSdk.observeCmConnectionStateUseCase()
}
