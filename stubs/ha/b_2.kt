// Stands in for AppCompat's and Navigation's helpers under the shrunk name ha.b_2: O is
// AppCompatResources.getDrawable, W is navOptions { }; and WorkManager's D (WorkSpec.calculateNextRunTime);
// b is activity-compose's BackHandler(enabled, onBack), also in its compiled form; U, R and S are the navigation SDK's log
// level, debug and error logging (logging.ComposeHelpers, com.mapbox.common.Log); a is the app's own
// button (a full Material 3 button for Z4.d_2, an outlined one for Z4.e_2), also in its lowered form.
// a0 and X are kotlinx.serialization's serializer lookup for a Java Type and that Type's class.
package ha

import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.serializer
import kotlinx.serialization.serializerOrNull

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.activity.compose.BackHandler
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.Modifier
import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.navOptions

object b_2 {
    /** The drawable of resource [id], tinted lists resolved as AppCompat does. */
    @JvmStatic
    fun O(context: Context, id: Int): Drawable? = AppCompatResources.getDrawable(context, id)

    /** The NavOptions that [optionsBuilder] sets. */
    @JvmStatic
    fun W(optionsBuilder: (NavOptionsBuilder) -> Unit): NavOptions = navOptions(optionsBuilder)

    /** The time the work should next run, as WorkManager computes it. */
    @JvmStatic
    fun D(
        isBackedOff: Boolean, runAttemptCount: Int, backoffPolicy: androidx.work.BackoffPolicy,
        backoffDelayDuration: Long, lastEnqueueTime: Long, periodCount: Int, isPeriodic: Boolean,
        initialDelay: Long, flexDuration: Long, intervalDuration: Long, nextScheduleTimeOverride: Long,
    ): Long = androidx.work.impl.model.WorkSpec.calculateNextRunTime(
        isBackedOff, runAttemptCount, backoffPolicy, backoffDelayDuration, lastEnqueueTime, periodCount,
        isPeriodic, initialDelay, flexDuration, intervalDuration, nextScheduleTimeOverride,
    )

    /** While [enabled], back presses go to [onBack]. */
    @Composable
    @JvmStatic
    fun b(enabled: Boolean, onBack: () -> Any?) {
        BackHandler(enabled) { onBack() }
    }

    /** [b] in its compiled form: bit 0 of [defaults] leaves enabled at true. */
    @JvmStatic
    fun b(enabled: Boolean, onBack: () -> Any?, composer: Composer, changed: Int, defaults: Int) =
        invokeComposable(composer) { BackHandler(if (defaults and 1 != 0) true else enabled) { onBack() } }

    /** The navigation SDK's current log level. */
    @JvmStatic
    fun U(): com.mapbox.common.LoggingLevel = logging.ComposeHelpers.getNativeLogLevel()

    /** Logs [message] at debug level under [category]. */
    @JvmStatic
    fun R(message: String, category: String?) = com.mapbox.common.Log.debug(message, category)

    /** Logs [message] at error level under [category]. */
    @JvmStatic
    fun S(message: String, category: String?) = logging.ComposeHelpers.logNativeError(message, category)

    /** The app's button showing [text]; [style] picks its look. */
    @Composable
    @JvmStatic
    fun a(modifier: Modifier = Modifier, style: Z4.ButtonStyle, onClick: () -> Unit, text: String, enabled: Boolean = true) {
        when (style) {
            is Z4.d_2 -> Button(onClick, modifier, enabled) { Text(text) }
            is Z4.e_2 -> OutlinedButton(onClick, modifier, enabled) { Text(text) }
        }
    }

    /**
     * The lowered form of [a]: [defaults] bit n marks parameter n as not given (enabled true, no
     * loading, icon, colours, padding or tint). While [loading] a progress indicator stands for the text; a
     * null [text] shows none. [tint] is the boxed colour (its packed Long).
     */
    @JvmStatic
    fun a(
        modifier: Modifier?, style: Z4.ButtonStyle, onClick: () -> Any?, text: String?, enabled: Boolean, loading: Boolean,
        iconRes: Int?, colors: ButtonColors?, contentPadding: PaddingValues?, tint: R0.r_2?, composer: Composer, changed: Int,
        defaults: Int,
    ) = invokeComposable(composer) {
        val on = if (defaults and 0x10 != 0) true else enabled
        val busy = defaults and 0x20 == 0 && loading
        val icon = if (defaults and 0x40 != 0) null else iconRes
        val content: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit = {
            val iconTint = if (defaults and 0x200 != 0) null else tint
            if (icon != null) Icon(painterResource(icon), null, tint = if (iconTint != null) Color(iconTint.a.toULong()) else Color.Unspecified)
            if (busy) CircularProgressIndicator() else if (text != null) Text(text)
        }
        val mod = if (defaults and 1 != 0) Modifier else modifier ?: Modifier
        val pad = (if (defaults and 0x100 != 0) null else contentPadding) ?: ButtonDefaults.ContentPadding
        when (style) {
            is Z4.d_2 -> Button({ onClick() }, mod, on && !busy, colors = (if (defaults and 0x80 != 0) null else colors) ?: ButtonDefaults.buttonColors(), contentPadding = pad, content = content)
            is Z4.e_2 -> OutlinedButton({ onClick() }, mod, on && !busy, colors = (if (defaults and 0x80 != 0) null else colors) ?: ButtonDefaults.outlinedButtonColors(), contentPadding = pad, content = content)
        }
    }

    /** kotlinx.serialization's serializer for the Java [type] in [module]; null when there is none and not [failOnMissing]. */
    @JvmStatic
    fun a0(module: SerializersModule, type: Type, failOnMissing: Boolean): KSerializer<Any>? =
        if (failOnMissing) module.serializer(type) else module.serializerOrNull(type)

    /** The class a Java [type] stands for (its raw class, its bound, or the array of its component). */
    @JvmStatic
    fun X(type: Type): Class<*> = when (type) {
        is Class<*> -> type
        is ParameterizedType -> X(type.rawType)
        is WildcardType -> X(type.upperBounds[0])
        is GenericArrayType -> java.lang.reflect.Array.newInstance(X(type.genericComponentType), 0).javaClass
        else -> throw IllegalArgumentException("type should be an instance of Class<?>, GenericArrayType, ParameterizedType or WildcardType, but actual type is $type")
    }
}
