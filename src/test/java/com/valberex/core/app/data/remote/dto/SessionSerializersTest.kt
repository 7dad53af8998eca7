/*
 * Round-trips SessionRequestDto and SessionDto through their serializers with a lenient Json
 * instance. It checks which request fields are written or required, and that a session's nested
 * user and null tokens decode as given.
 */
package com.valberex.core.app.data.remote.dto

import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The sign-in request and the session it returns, through their written-out serializers. */
class SessionSerializersTest {
    /**
     * Unknown keys are skipped, so any extra server field does not fail decoding.
     */
    private val json = Json { ignoreUnknownKeys = true }

    @Test
    fun signInRequestLeavesOutUnsetFieldsAndNeedsTheNotificationKey() {
        val body = json.encodeToString(
            SessionRequestDto.serializer(),
            SessionRequestDto(email = "rider@example.com", password = "secret", notificationKey = "push"),
        )
        // Unset fields are left out: only the three given fields appear, in this order.
        assertEquals("""{"email":"rider@example.com","password":"secret","notificationKey":"push"}""", body)
        val back = json.decodeFromString(SessionRequestDto.serializer(), """{"refreshToken":"r","notificationKey":"k"}""")
        // Decoding only refreshToken and notificationKey equals an object built with just those,
        // so every other field falls back to its default.
        assertEquals(SessionRequestDto(refreshToken = "r", notificationKey = "k"), back)
        try {
            json.decodeFromString(SessionRequestDto.serializer(), """{"email":"a@b.c"}""")
            // Reached only if decoding succeeded without notificationKey.
            throw AssertionError("a request without notificationKey decoded")
        } catch (expected: MissingFieldException) {
            // Only notificationKey is reported, so the other absent fields all have defaults.
            assertEquals(listOf("notificationKey"), expected.missingFields)
        }
    }

    @Test
    fun sessionDecodesItsUserAndKeepsNullTokens() {
        // Explicit nulls for password and stravaToken must decode without error, and the nested
        // user object is decoded into session.user.
        val session = json.decodeFromString(
            SessionDto.serializer(),
            """{"id":"s1","password":null,"refreshToken":"r1","stravaToken":null,"firestoreToken":"f",
               "user":{"id":7,"pairedVehicle":null,"email":"rider@example.com","name":"Rider","stravaUserId":null,"marketingConsent":true}}""",
        )
        assertEquals("s1", session.id)
        assertEquals("r1", session.refreshToken)
        assertNull(session.stravaToken)
        // The JSON number 7 is read as a Long id.
        assertEquals(7L, session.user.id)
        assertEquals("Rider", session.user.name)
        assertEquals(true, session.user.marketingConsent)
    }
}
