// Stands in for the Compose runtime's composer under its shrunk name y0.p_2 and the shrunk
// names of its members. The composer is the one androidx.compose.runtime.Composer that the
// runtime passes around; each shrunk member hands on to the real member of the same use.
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package y0

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap

typealias p_2 = Composer

/** Starts a restart group (startRestartGroup); the composer itself is returned. */
fun Composer.V(key: Int): Composer = startRestartGroup(key)

/** Ends the restart group; the scope, if any, takes the block that recomposes it. */
fun Composer.s(): k0_2? = endRestartGroup()?.let { k0_2(it) }

/** Starts a replace group. */
fun Composer.T(key: Int) = startReplaceGroup(key)

/** Starts a replaceable group. */
fun Composer.U(key: Int) = startReplaceableGroup(key)

/** Starts a movable group keyed by [dataKey]. */
fun Composer.Q(key: Int, dataKey: Any?) = startMovableGroup(key, dataKey)

/** Ends the current node (true) or group (false). */
fun Composer.q(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

fun Composer.O() = startDefaults()

fun Composer.r() = endDefaults()

fun Composer.y(): Boolean = defaultsInvalid

fun Composer.z(): Boolean = skipping

fun Composer.M() = skipToGroupEnd()

fun Composer.f(value: Any?): Boolean = changed(value)

fun Composer.h(value: Any?): Boolean = changedInstance(value)

fun Composer.g(value: Boolean): Boolean = changed(value)

fun Composer.d(value: Int): Boolean = changed(value)

fun Composer.e(value: Long): Boolean = changed(value)

fun Composer.I(): Any? = rememberedValue()

fun Composer.d0(value: Any?) = updateRememberedValue(value)

fun <T> Composer.k(key: CompositionLocal<T>): T = consume(key)

fun Composer.m(): CompositionLocalMap = currentCompositionLocalMap

fun Composer.R() = startNode()

fun Composer.X() = startReusableNode()

fun <T> Composer.l(factory: () -> T) = createNode(factory)

fun Composer.g0() = useNode()

val Composer.O: Boolean get() = inserting

val Composer.P: Int get() = compoundKeyHash

val Composer.a: Applier<*> get() = applier
