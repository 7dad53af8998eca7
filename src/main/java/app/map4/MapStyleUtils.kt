/*
 * Helpers for a Mapbox-based map screen, held in the companion as static functions, with one
 * abstract hook left to subclasses. toValue turns Compose colors, tile-cache budgets, promote ids
 * and nested lists into Mapbox Value objects, recursing through lists. SurfaceOutline and
 * ErrorDialog wrap Compose content and dialogs. sameSource and readRefreshTtl inspect route-like
 * objects. migrateWorkDatabase moves the WorkManager database files into another directory. The
 * helpers share no state apart from the mutable cachedVector slot.
 */
package app.map4

import Qb.E_2
import Qb.m0_2
import android.content.Context
import android.content.res.Resources
import androidx.compose.foundation.BorderStroke
import androidx.compose.material.LocalAbsoluteElevation
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.route.ui.ComposeHelpers
import app.ui.theme.EventDispatcher
import colors.ColorFormat
import com.mapbox.bindgen.Value
import com.mapbox.maps.TileCacheBudgetInMegabytes
import com.mapbox.maps.TileCacheBudgetInTiles
import com.mapbox.maps.extension.style.types.PromoteId
import java.io.File
import p1.k_2
import p1.v_2
import xf.g_2

abstract class MapStyleUtils {

    abstract fun resolveValues(key: String, values: List<*>): List<*>

    companion object {
        @JvmField
        var cachedVector: W0.g_2? = null

        @JvmStatic
        fun Any.toValue(): Value = when {
            // Colors become an RGBA string built from the ARGB int, not a numeric Value.
            this is Color -> Value(ColorFormat.toRgbaString(toArgb()))
            this is TileCacheBudgetInMegabytes -> Value(hashMapOf("megabytes" to Value(size)))
            this is TileCacheBudgetInTiles -> Value(hashMapOf("tiles" to Value(size)))
            // A null sourceId yields the bare property name; otherwise the result is a one-entry
            // map such as {sourceId: propertyName}.
            this is PromoteId -> {
                val propertyValue = Value(propertyName)
                sourceId?.let { Value(hashMapOf(it to propertyValue)) } ?: propertyValue
            }
            // Each element is converted recursively, and null elements stay null in the resulting
            // list.
            this is List<*> -> Value(map { it?.toValue() })
            else -> ComposeHelpers.wrapToValue(this)
        }

        @Composable
        @JvmStatic
        fun SurfaceOutline(
            modifier: Modifier,
            shape: Shape = RectangleShape,
            background: Color,
            outline: Color,
            border: BorderStroke? = null,
            borderWidth: Dp = 0.dp,
            content: @Composable () -> Unit
        ) {
            // Elevation accumulates over nested surfaces.
            val absoluteElevation = LocalAbsoluteElevation.current + borderWidth
            CompositionLocalProvider(
                LocalContentColor provides outline,
                LocalAbsoluteElevation provides absoluteElevation
            ) {
                SurfaceContent(modifier, shape, background, absoluteElevation, border, borderWidth, content)
            }
        }

        @Composable
        @JvmStatic
        fun ErrorDialog(onCmd: EventDispatcher) {
            ComposeHelpers.ConfirmDialog(
                title = stringResource(2131886722),
                text = stringResource(2131886305),
                confirmText = stringResource(2131886721),
                onConfirm = { onCmd(StartupCmd.Continue) },
                onDismiss = { onCmd(StartupCmd.Disconnect) }
            )
        }

        @Composable
        @JvmStatic
        fun currentResources(): Resources {
            // Reading the configuration local subscribes this composable to configuration changes,
            // so the returned Resources are fetched again after, for example, a locale or
            // orientation change.
            LocalConfiguration.current
            return LocalContext.current.resources
        }

        @JvmStatic
        fun singletonSet(value: Any?): Set<Any?> = setOf(value)

        @JvmStatic
        fun lookupValue(config: k_2, key: v_2): Any? {
            return config.a[key]
        }

        @JvmStatic
        fun m0_2.sameSource(other: m0_2?): Boolean {
            // Returns true for the same instance and false for null. Both sides are then cast to
            // E_2, and any other subtype makes the cast throw.
            if (this === other) return true
            if (other == null) return false
            val route = this as E_2
            val otherRoute = other as E_2
            val source = route.f
            val otherSource = otherRoute.f
            // The f fields decide the result only when both are set. If either is null, the
            // comparison falls through to the joined y lists, and a null y on either side gives
            // false.
            if (source != null && otherSource != null) return source == otherSource
            val c1 = route.y?.joinToString(transform = vd.i.c)
            val c2 = otherRoute.y?.joinToString(transform = vd.i.c)
            return if (c1 == null || c2 == null) {
                false
            } else c1 == c2
        }

        @JvmStatic
        fun readRefreshTtl(range: m0_2): Int? {
            // Any failure while reading or converting refresh_ttl, or a null at any step, yields
            // null rather than an exception.
            return try {
                range.a()?.get("refresh_ttl")?.asInt
            } catch (_: Throwable) {
                null
            }
        }

        @JvmStatic
        fun Int.isEqualInt(value: Int): Boolean {
            return value == this
        }

        /** Returns the shared empty set when the built set holds no elements. */
        @JvmStatic
        fun sanitizeRange(builder: g_2): g_2 {
            val backing = builder.a
            // b() runs on the backing object before y is read, so the size check sees its state
            // after that call.
            backing.b()
            return if (backing.y <= 0) g_2.b else builder
        }

        @JvmStatic
        fun migrateWorkDatabase(context: Context) {
            val oldDatabasePath = context.getDatabasePath("androidx.work.workdb")
            // Nothing happens unless the old database exists, so once the files have moved, later
            // calls do nothing.
            if (oldDatabasePath.exists()) {
                t3.s_2.d()
                    .a(u3.o_2.a, "Migrating WorkDatabase to the no-backup directory")
                val oldDatabasePath = context.getDatabasePath("androidx.work.workdb")
                val newDatabasePath =
                    File(
                        u3.a_2.a.a(context),
                        "androidx.work.workdb"
                    )
                // Each suffix from u3.o_2.b is appended to both paths, for example old+s to new+s,
                // and the main file pair is added last.
                val fileMapping: Map<File, File> =
                    u3.o_2.b.associate { extra ->
                        File(oldDatabasePath.path + extra) to File(
                            newDatabasePath.path + extra
                        )
                    } + (oldDatabasePath to newDatabasePath)
                for ((srcFile, dstFile) in fileMapping) {
                    if (srcFile.exists()) {
                        // An existing destination is only logged, and the rename then replaces it.
                        if (dstFile.exists()) {
                            t3.s_2.d()
                                .g(
                                    u3.o_2.a,
                                    "Over-writing contents of $dstFile"
                                )
                        }
                        // A failed rename is logged, not thrown, so the remaining files are still
                        // tried.
                        val renamed = srcFile.renameTo(dstFile)
                        val message =
                            if (renamed) "Migrated $srcFile" + "to $dstFile" else "Renaming $srcFile to $dstFile failed"
                        t3.s_2.d().a(u3.o_2.a, message)
                    }
                }
            }
        }
    }
}
