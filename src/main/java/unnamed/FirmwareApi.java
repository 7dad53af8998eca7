package unnamed;

import com.valberex.bluetooth.internal.data.remote.dto.ConfigDto;
import com.valberex.bluetooth.internal.data.remote.dto.FirmwareUpdateRequestDto;
import com.valberex.bluetooth.internal.data.remote.dto.FirmwareUpdateResponseDto;

public interface FirmwareApi {
   /**
    * Takes a full URL instead of a relative path. The response is streamed, not buffered whole.
    */
   @rest.HttpGet
   @rest.StreamingResponse
   Object fetchKey(@rest.TargetUrl String url, coroutines.ResumeTarget<? super http.Key> continuation);

   /**
    * A suspending call: the result arrives through the continuation and not through the return
    * value.
    */
   @rest.HttpGet("module/{moduleId}/config")
   Object getConfig(
      @rest.PathParam("moduleId") String moduleId,
      @rest.QueryParam("stmVersion") Integer stmVersion,
      @rest.QueryParam("bleVersion") String bleVersion,
      @rest.QueryParam("type") String type,
      coroutines.ResumeTarget<? super ConfigDto> continuation
   );

   @rest.HttpPost("module/{moduleId}/update")
   Object requestUpdate(
      @rest.PathParam("moduleId") String moduleId,
      @rest.RequestBodyParam FirmwareUpdateRequestDto requestJson,
      coroutines.ResumeTarget<? super FirmwareUpdateResponseDto> continuation
   );

   /**
    * Sends the body as raw octet-stream bytes. Only the response status matters, because the body
    * is Unit.
    */
   @rest.HeaderValues("Content-Type: application/octet-stream")
   @rest.HttpPost("module/{moduleId}/data")
   Object uploadData(
      @rest.PathParam("moduleId") String moduleId,
      @rest.RequestBodyParam http.RequestPayload hex,
      coroutines.ResumeTarget<? super responses.ApiResponse<base.Unit>> continuation
   );
}
