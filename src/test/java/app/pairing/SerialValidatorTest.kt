/*
 * Runs SerialValidator against a real VehicleApi that Retrofit builds over a MockWebServer, with a
 * kotlinx JSON converter that ignores unknown keys. Each validateSerial call after the first
 * consumes one enqueued response. The assertions map statuses to results: 200 with an empty body
 * gives Success, 404 gives NotFoundError, 400 gives BadRequestResult, and 500 gives an ErrorResult
 * wrapping UnknownResult.
 */
package app.pairing

import android.app.Application
import app.api.VehicleApi
import app.session.UnknownResult
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit

/** The pairing serial check: empty stays local, the server's status decides the rest. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SerialValidatorTest {
    private val server = MockWebServer()
    private val validator = SerialValidator(
        Retrofit.Builder()
            .baseUrl(server.url("/"))
            .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
            .build()
            .create(VehicleApi::class.java),
    )

    @After
    fun stop() = server.shutdown()

    @Test
    fun serialIsClassifiedByTheServersAnswer() = runBlocking {
        assertEquals(InvalidSerialResult(EmptySerialError), validator.validateSerial(""))
        // A request count of 0 shows that the empty serial was rejected without contacting the
        // server.
        assertEquals(0, server.requestCount)

        // A bare MockResponse answers with status 200 and an empty body.
        server.enqueue(MockResponse())
        assertEquals(Success, validator.validateSerial("S1"))
        // takeRequest returns the recorded request, which shows the serial was sent as the code
        // query parameter on /invitation.
        assertEquals("/invitation?code=S1", server.takeRequest().path)
        server.enqueue(MockResponse().setResponseCode(404))
        assertEquals(InvalidSerialResult(NotFoundError), validator.validateSerial("S1"))
        server.enqueue(MockResponse().setResponseCode(400))
        assertEquals(BadRequestResult, validator.validateSerial("S1"))
        server.enqueue(MockResponse().setResponseCode(500))
        assertTrue((validator.validateSerial("S1") as ErrorResult).error is UnknownResult)
    }
}
