package usecase

/**
 * The SDK's ISO fallback step, as AppComponent builds it (positional: the retry count, the
 * result mapper, the fallback use case and whether the fallback runs first).
 */
class FallbackUseCase(
    @JvmField val attempts: Int,
    @JvmField val resultMapper: mapping.ResultMapper,
    @JvmField val fallback: app.tasks.SwitchTask,
    @JvmField val fallbackFirst: Boolean,
)
