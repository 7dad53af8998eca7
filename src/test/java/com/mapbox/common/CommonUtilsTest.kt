package com.mapbox.common

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class CommonUtilsTest {
    /** Called from plain code, with no null-check helper on the stack, the message names the calling method. */
    @Test
    fun aNullParameterNamesItsCaller() {
        val error = assertThrows(NullPointerException::class.java) { callWithNull() }
        assertEquals("Parameter specified as non-null is null: method ${CommonUtilsTest::class.java.name}.callWithNull, parameter route", error.message)
    }

    private fun callWithNull() = throwNullPointer(0, "route")
}
