/*
 * Gathers stateless top-level helpers. They include string and StringBuilder builders that format
 * record fields through RecordUtils.fieldToString, and two guards that throw NullPointerException
 * when passed 0. There are also small wrappers that hand an AppComponent and an id to other
 * factories, and lookups that turn integer codes into names. None of the functions keep state
 * between calls. The StringBuilder helpers change the builder passed in, so calling several of
 * them in sequence on one builder accumulates their output in call order.
 */
package com.mapbox.common

import N2.b_2
import androidx.lifecycle.j0_2
import com.mapbox.bindgen.RecordUtils
import com.mapbox.bindgen.Value
import app.di2.AppComponent
import app.di2.ComponentFactory
import app.di2.ServiceProvider
import app.di2.ViewModelProviders
import errors.NoWhenBranchException
import java.util.HashMap
import kotlin.jvm.internal.Intrinsics
import app.mapping.throwIfFailed
import s.o_2
import y0.p_2
import y0.U
import y0.V

/**
 * Runs throwIfFailed on value, then returns a new NoWhenBranchException without throwing it, so
 * whether it is thrown is left to the caller.
 */
fun createHolder(value: Any?): NoWhenBranchException {
    throwIfFailed(value)
    return NoWhenBranchException()
}

fun p_2.configureLifecycle(firstKey: Int, secondKey: Int, current: p_2): j0_2 {
    V(firstKey)
    U(secondKey)
    return b_2.a(current)
}

fun AppComponent.wrapInFlow(id: Int): if_.e_2<*> = if_.a_2.a(
    ServiceProvider<Any>(this, id),
)

fun AppComponent.wrapCombinedFlow(viewModelProviders: ViewModelProviders, id: Int): if_.e_2<*> = if_.f_2.a<Any>(
    ComponentFactory(this, viewModelProviders, id, 1),
)

/**
 * The suffix comes first in the parameter list but is appended last: concatWithChar('!', "a", "b")
 * gives "ab!".
 */
fun concatWithChar(
    suffix: Char,
    field: String,
    text: String,
): String = (field + text) + suffix

/**
 * Mutates the given builder and returns its entire contents as a String, including anything
 * appended before this call, not just the part added here.
 */
fun appendDoubleField(
    value: Double,
    suffix: String,
    field: StringBuilder,
): String = field.append(
    RecordUtils.fieldToString(value),
).append(suffix).toString()

fun concatWithInt(
    value: Int,
    field: String,
): String = field + value

/**
 * Inserts separator only between the two ints: concatWithInts("size=", 3, 4, "x") gives
 * "size=3x4".
 */
fun concatWithInts(
    field: String,
    first: Int,
    second: Int,
    separator: String,
): String = (field + first) + separator + second

fun appendListField(
    suffix: String,
    builder: StringBuilder,
    list: List<*>?,
): String = builder.append(
    RecordUtils.fieldToString(list),
).append(suffix).toString()

fun appendValueWithSeparator(
    builder: StringBuilder,
    field: Value,
    separator: Char,
): String = builder.append(field).append(separator).toString()

/**
 * Returns the builder itself rather than a String, so callers can keep appending before
 * converting.
 */
fun buildString(
    first: String,
    second: String,
    third: String,
): StringBuilder = StringBuilder(first).append(second).append(third)

fun throwNullPointerException(value: Int) {
    // Any nonzero value returns normally; only 0 throws.
    if (value == 0) {
        Intrinsics.throwJavaNpe()
    }
}

fun throwNullPointer(value: Int, parameterName: String) {
    if (value == 0) {
        // Skip to the first frame after this helper's own frames to name the calling method.
        val stackTrace = Thread.currentThread().stackTrace
        // Frame 0 of a fresh Throwable is this function, so className is this file's class; a
        // caller declared in this same file would therefore be skipped as well.
        val className = Throwable().stackTrace[0].className
        var i = 0
        while (stackTrace[i].className != className) {
            i++
        }
        // The first loop finds this helper's frame and this one skips past it, so element is the
        // caller.
        while (stackTrace[i].className == className) {
            i++
        }
        val element = stackTrace[i]
        // The message names the caller's class and method, followed by parameterName.
        val message = o_2.f(
            "Parameter specified as non-null is null: method ",
            element.className,
            ".",
            element.methodName,
            ", parameter ",
        ).append(parameterName).toString()
        Intrinsics.throwJavaNpe(message)
    }
}

fun putIntEntries(
    first: Int,
    map: HashMap<String, Int>,
    firstKey: String,
    second: Int,
    secondKey: String,
) {
    map[firstKey] = first
    // If firstKey equals secondKey, the second write wins and first is lost.
    map[secondKey] = second
}

fun appendDoubleNullable(
    field: Double?,
    suffix: String,
    builder: StringBuilder,
) {
    // Unlike appendDoubleField this returns nothing; the result is left in builder.
    builder.append(RecordUtils.fieldToString(field)).append(suffix)
}

fun appendFloatField(
    value: Float?,
    builder: StringBuilder,
    suffix: String,
) {
    builder.append(
        RecordUtils.fieldToString(value),
    ).append(suffix)
}

fun appendListFieldWithSuffix(
    suffix: String,
    builder: StringBuilder,
    list: List<*>?,
) {
    builder.append(
        RecordUtils.fieldToString(list),
    ).append(suffix)
}

fun jsonTokenName(status: Int): String = when (status) {
    1 -> "BEGIN_ARRAY"
    2 -> "END_ARRAY"
    3 -> "BEGIN_OBJECT"
    4 -> "END_OBJECT"
    5 -> "NAME"
    6 -> "STRING"
    7 -> "NUMBER"
    8 -> "BOOLEAN"
    9 -> "NULL"
    10 -> "END_DOCUMENT"
    else -> "null"
}

fun layoutStateName(status: Int): String = when (status) {
    1 -> "Measuring"
    2 -> "LookaheadMeasuring"
    3 -> "LayingOut"
    4 -> "LookaheadLayingOut"
    5 -> "Idle"
    else -> "null"
}

fun unitSystemName(status: Int): String = when (status) {
    1 -> "IMPERIAL"
    // Only 1 and 2 are named; 0, negatives and larger codes all fall through to "null".
    2 -> "METRIC"
    else -> "null"
}
