package com.valberex.core.trip.data

import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** A page of the trip list as the backend sends it, through the written-out serializers. */
class TripsResponseTest {
    private val json = Json { ignoreUnknownKeys = true }

    @Test
    fun pageDecodesItsTripsAndCursor() {
        val page = json.decodeFromString(
            GetTripsResponseDto.serializer(),
            """{"data":[{"id":1,"eventId":10,"startTimeSeconds":1700000000,"distance":12.5,"durationSeconds":3600},
                        {"id":2,"eventId":11,"startTimeSeconds":1700100000,"distance":null,"durationSeconds":60}],
               "cursorNext":"c2"}""",
        )
        assertEquals(listOf(1L, 2L), page.data.map { it.id })
        assertEquals(12.5, page.data[0].distance!!, 0.0)
        assertNull(page.data[1].distance)
        assertEquals("c2", page.cursorNext)
        // The last page has no cursor.
        assertNull(json.decodeFromString(GetTripsResponseDto.serializer(), """{"data":[]}""").cursorNext)
    }
}
