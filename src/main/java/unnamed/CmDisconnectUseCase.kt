package unnamed

/**
 * The SDK's disconnect use case (CmSdkComponents.cmDisconnectUseCase): CmSdkTaskHolder's
 * disconnectDevice runs its [component] (an app.tasks.SharedComponent holding the teardown).
 */
class CmDisconnectUseCase(@JvmField val component: Any?)
