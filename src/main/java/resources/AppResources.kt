package resources

import android.content.Context
import androidx.compose.runtime.staticCompositionLocalOf

/** Resources a screen holds while it is shown; [release] frees them when it leaves. */
interface AppResources {
    fun release(context: Context)
}

/** The app's resources: the drawables of its logo (alternate, small and large). */
open class DefaultAppResources(
    val alternateLogo: Int = DEFAULT_LOGO,
    val smallLogo: Int = DEFAULT_LOGO,
    val largeLogo: Int = DEFAULT_LOGO,
) : AppResources {
    /** The logos are plain resource ids, so there is nothing to free. */
    override fun release(context: Context) = Unit
}

/** The resources of the screen being composed; DefaultAppResources unless a screen provides its own. */
val LocalAppResources = staticCompositionLocalOf<AppResources> { DefaultAppResources() }

// No file names the logo drawables: the platform's default app icon stands in (a guess).
private const val DEFAULT_LOGO = android.R.drawable.sym_def_app_icon
