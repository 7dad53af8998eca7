package app.compose2

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.config.AppConfig
import java.util.Locale

object ComposeHelpers {
    /** Set once by App.initializeServices; read through getAppConfig. */
    @JvmField
    var appConfig: AppConfig? = null

    /** The app config App set; throws if read before App set it. */
    @JvmStatic
    fun getAppConfig(): AppConfig = appConfig ?: throw UninitializedPropertyAccessException("appConfig")

    /** viewModel(modelClass, owner, factory, extras): the owner's view model of that class. */
    @JvmStatic
    fun <VM : ViewModel> viewModel(
        modelClass: Class<VM>,
        owner: ViewModelStoreOwner,
        factory: ViewModelProvider.Factory?,
        extras: CreationExtras,
        composer: Composer,
    ): VM = a5.l_2.J0(modelClass, owner, factory, extras, composer)

    /** remember { SnackbarHostState() }. */
    @JvmStatic
    fun rememberHostState(composer: Composer): SnackbarHostState {
        composer.startReplaceableGroup(1849434622)
        val remembered = composer.rememberedValue()
        val hostState = if (remembered === Composer.Empty) {
            SnackbarHostState().also { composer.updateRememberedValue(it) }
        } else {
            remembered as SnackbarHostState
        }
        composer.endReplaceableGroup()
        return hostState
    }

    /** A packed ARGB colour as the map style's rgba() string, e.g. 0x80FF0000 gives rgba(255, 0, 0, 0.502). */
    @JvmStatic
    fun formatRgba(color: Int): String {
        val alpha = (color ushr 24 and 0xFF) / 255.0
        return String.format(
            Locale.US, "rgba(%d, %d, %d, %.3f)", color shr 16 and 0xFF, color shr 8 and 0xFF, color and 0xFF, alpha,
        )
    }
}
