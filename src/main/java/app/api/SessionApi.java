/*
 * Declares the Retrofit call that opens a session: it posts a SessionRequestDto to "session",
 * sends apiKey as a query parameter and yields a SessionDto.
 */
package app.api;

import com.valberex.core.app.data.remote.dto.SessionDto;
import com.valberex.core.app.data.remote.dto.SessionRequestDto;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface SessionApi {
    @POST("session")
    Object createSession(@Body SessionRequestDto request, @Query("apiKey") String apiKey,
            Continuation<? super SessionDto> continuation);
}
