/*
 * Builds the validator on a Retrofit UserApi aimed at a local MockWebServer, so each enqueued
 * response answers the next request. A 5-digit PIN is rejected locally as INVALID_LENGTH. HTTP 400
 * and pinVerified false both give INCORRECT, pinVerified true gives SuccessNext with the
 * response's id, and 500 gives FailureNext. Empty and malformed emails are classified without a
 * request; otherwise the server's available flag decides.
 */
package validation

import android.app.Application
import app.api.UserApi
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
import result.PinError
import result.SuccessNext
import retrofit2.Retrofit

/** The forgot-password PIN and the sign-up email checks, against a local server through Retrofit. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EmailPasswordValidatorTest {
    /**
     * A new server for each test instance, shut down after each test.
     */
    private val server = MockWebServer()
    /**
     * The converter ignores unknown keys, so extra response fields do not break decoding.
     */
    private val validator = EmailPasswordValidator(
        Retrofit.Builder()
            .baseUrl(server.url("/"))
            .addConverterFactory(Json { ignoreUnknownKeys = true }.asConverterFactory("application/json".toMediaType()))
            .build()
            .create(UserApi::class.java),
    )

    @After
    fun stop() = server.shutdown()

    @Test
    fun pinOfWrongLengthStaysLocalAndTheServersAnswerDecides() = runBlocking {
        assertEquals(PinError.INVALID_LENGTH, validator.verifyPin("12345", "r1"))
        // A request count of 0 shows the length check never reached the server.
        assertEquals(0, server.requestCount)

        server.enqueue(MockResponse().setResponseCode(400))
        // An HTTP 400 is read as a wrong PIN, not as a failure.
        assertEquals(PinError.INCORRECT, validator.verifyPin("123456", "r1"))
        server.enqueue(MockResponse().setBody("""{"id":"r1","email":"a@b.co","pinVerified":false}"""))
        assertEquals(PinError.INCORRECT, validator.verifyPin("123456", "r1"))
        server.enqueue(MockResponse().setBody("""{"id":"r2","email":"a@b.co","pinVerified":true}"""))
        // The result carries r2, the id from the response, not the r1 the request used.
        assertEquals(SuccessNext("r2"), validator.verifyPin("123456", "r1"))

        // takeRequest returns the oldest recorded request, the first PIN call: its path embeds the
        // request id and its body carries the PIN.
        val request = server.takeRequest()
        assertEquals("/passwordrecovery/r1/pin", request.path)
        assertTrue(request.body.readUtf8().contains("123456"))
        server.enqueue(MockResponse().setResponseCode(500))
        // A 500 gives FailureNext, unlike the 400 above.
        assertTrue(validator.verifyPin("123456", "r1") is result.FailureNext)
    }

    @Test
    fun emailIsClassifiedBeforeTheServerIsAsked() = runBlocking {
        assertEquals(EmailAvailability.EMPTY, validator.checkEmailAvailability(""))
        assertEquals(EmailAvailability.INVALID, validator.checkEmailAvailability("not-an-email"))
        // Neither empty nor malformed input sent a request.
        assertEquals(0, server.requestCount)

        server.enqueue(MockResponse().setBody("""{"available":false}"""))
        // available false is classified as TAKEN.
        assertEquals(EmailAvailability.TAKEN, validator.checkEmailAvailability("rider@example.com"))
        // Only one request was made in this test, so this is the availability check.
        assertEquals("/emailvalidation", server.takeRequest().path)
    }
}
