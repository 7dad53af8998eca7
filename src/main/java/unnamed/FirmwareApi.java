/*
 * Retrofit service declaring four suspending HTTP calls for a module: a streamed download from any
 * URL, a config fetch filtered by query values, an update request with a DTO body, and a raw
 * binary upload. Each method takes a Continuation, so Kotlin callers see them as suspend
 * functions.
 */
package unnamed;

import com.valberex.bluetooth.internal.data.remote.dto.ConfigDto;
import com.valberex.bluetooth.internal.data.remote.dto.FirmwareUpdateRequestDto;
import com.valberex.bluetooth.internal.data.remote.dto.FirmwareUpdateResponseDto;

public interface FirmwareApi {
   @retrofit2.http.GET
   @retrofit2.http.Streaming
   Object fetchKey(@retrofit2.http.Url String url, kotlin.coroutines.Continuation<? super okhttp3.ResponseBody> continuation);

   /**
    * Retrofit leaves out any query parameter whose value is null, so each of the three filters is
    * optional.
    */
   @retrofit2.http.GET("module/{moduleId}/config")
   Object getConfig(
      @retrofit2.http.Path("moduleId") String moduleId,
      @retrofit2.http.Query("stmVersion") Integer stmVersion,
      @retrofit2.http.Query("bleVersion") String bleVersion,
      @retrofit2.http.Query("type") String type,
      kotlin.coroutines.Continuation<? super ConfigDto> continuation
   );

   @retrofit2.http.POST("module/{moduleId}/update")
   Object requestUpdate(
      @retrofit2.http.Path("moduleId") String moduleId,
      @retrofit2.http.Body FirmwareUpdateRequestDto requestJson,
      kotlin.coroutines.Continuation<? super FirmwareUpdateResponseDto> continuation
   );

   /**
    * Returning Response<Unit> reports a non-2xx status through the response instead of throwing,
    * so callers must check it.
    */
   @retrofit2.http.Headers("Content-Type: application/octet-stream")
   @retrofit2.http.POST("module/{moduleId}/data")
   Object uploadData(
      @retrofit2.http.Path("moduleId") String moduleId,
      @retrofit2.http.Body okhttp3.RequestBody hex,
      kotlin.coroutines.Continuation<? super retrofit2.Response<kotlin.Unit>> continuation
   );
}
