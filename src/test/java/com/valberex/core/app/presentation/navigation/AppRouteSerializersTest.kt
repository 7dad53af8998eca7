/*
 * Round-trips a route with arguments through its serializer, checks that a missing optional field
 * takes its default, and checks that a missing required field fails with MissingFieldException
 * naming only that field.
 */
package com.valberex.core.app.presentation.navigation

import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

/** Route arguments as navigation carries them, through the routes' written-out serializers. */
class AppRouteSerializersTest {
    @Test
    fun routeArgumentsRoundTripAndDefaultsApply() {
        val detail = AppRoute.Activity.Detail(id = 5, eventId = 9)
        val text = Json.encodeToString(AppRoute.Activity.Detail.serializer(), detail)
        // The exact text fixes the field names and the order the serializer writes them, id first
        // and then eventId.
        assertEquals("""{"id":5,"eventId":9}""", text)
        assertEquals(detail, Json.decodeFromString(AppRoute.Activity.Detail.serializer(), text))
        // Email's address defaults to empty when the route carries none.
        assertEquals(AppRoute.SignIn.Email(""), Json.decodeFromString(AppRoute.SignIn.Email.serializer(), "{}"))
        try {
            Json.decodeFromString(AppRoute.SignIn.ForgotPasswordPin.serializer(), """{"email":"a@b.c"}""")
            // Reached only if decoding succeeded. An AssertionError is not caught by the
            // MissingFieldException handler below, so it fails the test.
            throw AssertionError("a PIN route without its request id decoded")
        } catch (expected: MissingFieldException) {
            // Only requestId is reported, so the email in the input was read without complaint.
            assertEquals(listOf("requestId"), expected.missingFields)
        }
    }
}
