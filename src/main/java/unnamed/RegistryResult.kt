package unnamed

/**
 * What a registry request (RegistrySyncUseCase.writeAndVerifyRegistry) comes to: SyncFailure,
 * RegistryMismatch or SuccessResult.
 */
sealed interface RegistryResult : Observer

/** The failed request under the name the firmware info fetcher gives it. */
typealias RegistryFailure = SyncFailure
