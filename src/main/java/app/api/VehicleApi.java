/*
 * Declares the Retrofit endpoints for vehicles, vehicle sharing, subscriptions, user profile
 * updates, registration and sessions. As in the other API interfaces, each method is a Kotlin
 * suspend function whose trailing Continuation receives the decoded body. Most calls are scoped by
 * user/{userId}, often with vehicle/{vehicleId} below it. isModulePairable, checkInvitation and
 * register attach an API key as a request @Tag, and createSession attaches a url string the same
 * way. Some pairs share both route and HTTP method and differ only in the body type they send.
 */
package app.api;

import com.valberex.core.app.data.remote.dto.PairingVehicleDto;
import com.valberex.core.app.data.remote.dto.SessionDto;
import com.valberex.core.app.data.remote.dto.SessionRequestDto;
import com.valberex.core.app.data.remote.dto.VehicleDto;
import com.valberex.core.app.data.remote.dto.user.MarketingConsentRequestDto;
import com.valberex.core.app.data.remote.dto.user.UserDto;
import com.valberex.core.app.data.remote.dto.vehicle.SolsaNoDto;
import com.valberex.core.app.data.remote.dto.vehicle.SetSolsaNoValueRequestDto;
import com.valberex.core.onboarding.data.RegisterUserRequestDto;
import com.valberex.core.pair.data.IsModulePairableResponseDto;
import com.valberex.core.pair.data.UserNameRequestDto;
import com.valberex.core.subscription.data.ActivateSubscriptionRequestDto;
import com.valberex.core.theft_report.data.ActivateRecoverySubscriptionRequestDto;
import com.valberex.core.theft_report.data.GarvoTiaRequestDto;
import com.valberex.core.theft_report.data.GarvoTiaResponseDto;
import com.valberex.core.vehicle_settings.data.GetPelroRenResponseDto;
import com.valberex.core.vehicle_settings.data.InviteVehicleUserResponseDto;
import com.valberex.core.vehicle_settings.data.UpdateVehicleDto;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Tag;

public interface VehicleApi {

    /**
     * The module id is a String path segment, not a numeric id like the vehicle routes use.
     */
    @GET("module/{id}/pairable")
    Object isModulePairable(@Path("id") String id, @Tag String apiKey,
            Continuation<? super IsModulePairableResponseDto> continuation);

    /**
     * The POST here and the DELETE below target the same solsano resource, and both answer with a
     * SolsaNoDto.
     */
    @POST("user/{userId}/vehicle/{vehicleId}/solsano")
    Object setSolsaNo(
        @Path("userId") long userId,
        @Path("vehicleId") long vehicleId,
        @Body SetSolsaNoValueRequestDto request,
        Continuation<? super SolsaNoDto> continuation
    );

    @DELETE("user/{userId}/vehicle/{vehicleId}/solsano")
    Object deleteSolsaNo(@Path("userId") long userId, @Path("vehicleId") long vehicleId,
            Continuation<? super SolsaNoDto> continuation);

    /**
     * Same method and route as activateRecoverySubscription; only the body type differs, and both
     * return a VehicleDto.
     */
    @POST("user/{userId}/subscription")
    Object activateSubscription(@Path("userId") long userId, @Body ActivateSubscriptionRequestDto request,
            Continuation<? super VehicleDto> continuation);

    /**
     * Creates a vehicle under the user from a PairingVehicleDto and returns the resulting
     * VehicleDto.
     */
    @POST("user/{userId}/vehicle")
    Object pairVehicle(@Path("userId") long userId, @Body PairingVehicleDto vehicle,
            Continuation<? super VehicleDto> continuation);

    @POST("user/{userId}/subscription")
    Object activateRecoverySubscription(
        @Path("userId") long userId,
        @Body ActivateRecoverySubscriptionRequestDto request,
        Continuation<? super VehicleDto> continuation
    );

    @Multipart
    @PUT("user/{userId}/vehicle/{vehicleId}/image")
    Object uploadVehicleImage(
        @Path("userId") long userId,
        @Path("vehicleId") long vehicleId,
        @Part MultipartBody.Part image,
        Continuation<? super VehicleDto> continuation
    );

    @PUT("user/{userId}/vehicle/{vehicleId}")
    Object updateVehicle(
        @Path("userId") long userId, @Path("vehicleId") long vehicleId, @Body UpdateVehicleDto vehicle,
        Continuation<? super VehicleDto> continuation
    );

    /**
     * This POST has no body, so the code travels only as the code query parameter.
     */
    @POST("user/{userId}/vehicle/join")
    Object joinVehicle(@Path("userId") long userId, @Query("code") String code,
            Continuation<? super VehicleDto> continuation);

    /**
     * No body is sent; the InviteVehicleUserResponseDto is the call's only output.
     */
    @POST("user/{userId}/vehicle/{vehicleId}/invitation")
    Object inviteVehicleUser(
        @Path("userId") long userId,
        @Path("vehicleId") long vehicleId,
        Continuation<? super InviteVehicleUserResponseDto> continuation
    );

    @GET("user/{userId}/vehicle/{vehicleId}/user")
    Object getPelroRen(
        @Path("userId") long userId,
        @Path("vehicleId") long vehicleId,
        Continuation<? super GetPelroRenResponseDto> continuation
    );

    /**
     * Answers with the same response type as getPelroRen, not Unit.
     */
    @DELETE("user/{userId}/vehicle/{vehicleId}/user/{subUserId}")
    Object removeVehicleUser(
        @Path("userId") long userId,
        @Path("vehicleId") long vehicleId, @Path("subUserId") long subUserId,
        Continuation<? super GetPelroRenResponseDto> continuation
    );

    @POST("user/{userId}/vehicle/{vehicleId}/garvotia")
    Object submitGarvoTia(
        @Path("userId") long userId,
        @Path("vehicleId") long vehicleId,
        @Body GarvoTiaRequestDto request,
        Continuation<? super GarvoTiaResponseDto> continuation
    );

    /**
     * Deletes at the same user/{userId} route that updateMarketingConsent and updateUserName use
     * with PUT.
     */
    @DELETE("user/{userId}")
    Object deleteUser(@Path("userId") long userId, Continuation<? super Unit> continuation);

    /**
     * Shares PUT user/{userId} with updateUserName and differs only in body type. Parameter order
     * does not matter to Retrofit, so the body may come before the path here.
     */
    @PUT("user/{userId}")
    Object updateMarketingConsent(@Body MarketingConsentRequestDto requestDto, @Path("userId") long userId,
            Continuation<? super UserDto> continuation);

    @PUT("user/{userId}")
    Object updateUserName(@Body UserNameRequestDto requestDto, @Path("userId") long userId,
            Continuation<? super UserDto> continuation);

    /**
     * newOwnerId is a boxed Long so it can be null, and Retrofit then drops the parameter: null
     * gives .../unpair, while 5 gives .../unpair?newOwnerId=5.
     */
    @POST("user/{userId}/vehicle/{vehicleId}/unpair")
    Object unpairVehicle(
        @Path("userId") long userId,
        @Path("vehicleId") long vehicleId,
        @Query("newOwnerId") Long newOwnerId,
        Continuation<? super Unit> continuation
    );

    @GET("invitation")
    Object checkInvitation(@Query("code") String code, @Tag String apiKey, Continuation<? super Unit> continuation);

    /**
     * The key is placed in the path, and no body is sent.
     */
    @POST("user/{userId}/notificationkey/{key}")
    Object registerNotificationKey(@Path("userId") long userId, @Path("key") String key,
            Continuation<? super Unit> continuation);

    /**
     * Registration answers with a SessionDto, the same type createSession returns.
     */
    @POST("registration")
    Object register(@Body RegisterUserRequestDto request, @Tag String apiKey,
            Continuation<? super SessionDto> continuation);

    /**
     * Unlike SessionApi.createSession, which adds an apiKey query parameter, this version adds
     * nothing to the URL and passes the string only as a request tag.
     */
    @POST("session")
    Object createSession(@Body SessionRequestDto request, @Tag String url,
            Continuation<? super SessionDto> continuation);

    /**
     * No path, query or body parameters are taken: the request is a bare DELETE to session.
     */
    @DELETE("session")
    Object logout(Continuation<? super Unit> continuation);
}
