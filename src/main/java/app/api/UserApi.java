/*
 * Declares Retrofit endpoints for email validation, referral keys, password recovery, intro
 * slides, location search, and a user's notifications, trips, FAQ and linked account. Each method
 * is a Kotlin suspend function seen from Java. The trailing Continuation receives the decoded
 * body, and the returned Object is either that value or the coroutine suspension marker. Some
 * calls pass an API key as a @Tag, which Retrofit attaches to the request object instead of the
 * URL or body. Routes under user/{userId} take the numeric user id as a path segment.
 */
package app.api;

import com.valberex.core.app.data.remote.dto.ValidateEmailRequestDto;
import com.valberex.core.app.data.remote.dto.ValidateEmailResponseDto;
import com.valberex.core.app.data.remote.dto.user.UserDto;
import com.valberex.core.intro_slides.data.GetSlidesResponseDto;
import com.valberex.core.map.data.DetailsLocationSearchResponseDto;
import com.valberex.core.map.data.SummaryLocationSearchResponseDto;
import com.valberex.core.notification.data.NotificationDto;
import com.valberex.core.notification.data.NotificationListDto;
import com.valberex.core.onboarding.data.reset_password.PasswordRecoveryResetPasswordRequestDto;
import com.valberex.core.onboarding.data.reset_password.PasswordRecoveryResponseDto;
import com.valberex.core.onboarding.data.reset_password.PasswordRecoveryStartRequestDto;
import com.valberex.core.onboarding.data.reset_password.PasswordRecoveryValidatePinRequestDto;
import com.valberex.core.settings.data.FaqResponseDto;
import com.valberex.core.settings.data.StravaCodeDto;
import com.valberex.core.trip.data.GetTripsResponseDto;
import com.valberex.core.trip.data.ShareImageDto;
import com.valberex.core.trip.data.TripDetailsDto;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Tag;

public interface UserApi {

    /**
     * A Unit result discards the body; a non-2xx reply surfaces as an HttpException from the
     * suspend call.
     */
    @GET("apikey/{referralKey}")
    Object redeemReferralKey(@Path("referralKey") String referralKey, @Tag String apiKey,
            Continuation<? super Unit> continuation);

    @POST("emailvalidation")
    Object validateEmail(@Body ValidateEmailRequestDto request, @Tag String apiKey,
            Continuation<? super ValidateEmailResponseDto> continuation);

    /**
     * Unlike validateEmail and the password recovery calls, this one carries no API key tag.
     */
    @GET("slides/{key}")
    Object getSlides(@Path("key") String key, Continuation<? super GetSlidesResponseDto> continuation);

    /**
     * The two calls below address an existing recovery by id under passwordrecovery/{id}, so a
     * recovery has to be started before they are made.
     */
    @POST("passwordrecovery")
    Object requestPasswordRecovery(@Body PasswordRecoveryStartRequestDto request, @Tag String apiKey,
            Continuation<? super PasswordRecoveryResponseDto> continuation);

    @POST("passwordrecovery/{id}/pin")
    Object validatePasswordRecoveryPin(
        @Path("id") String id,
        @Body PasswordRecoveryValidatePinRequestDto request,
        @Tag String apiKey,
        Continuation<? super PasswordRecoveryResponseDto> continuation
    );

    @POST("passwordrecovery/{id}/password")
    Object resetPassword(
        @Path("id") String id,
        @Body PasswordRecoveryResetPasswordRequestDto request,
        @Tag String apiKey,
        Continuation<? super Unit> continuation
    );

    /**
     * The primitive lat and lon are always sent, while query is dropped when null; for example
     * "park", 52.5 and 13.4 give location-search?query=park&lat=52.5&lon=13.4.
     */
    @GET("location-search")
    Object searchLocations(
        @Query("query") String query,
        @Query("lat") double lat,
        @Query("lon") double lon,
        Continuation<? super SummaryLocationSearchResponseDto> continuation
    );

    @GET("location-search/{id}")
    Object getLocationDetails(@Path("id") String id,
            Continuation<? super DetailsLocationSearchResponseDto> continuation);

    // The path is a guess: no file gives it (VehicleApi changes and deletes the user at the same path).
    @GET("user/{userId}")
    Object getUser(@Path("userId") long userId, Continuation<? super UserDto> continuation);

    /**
     * A null cursor is left out of the URL entirely, giving user/{userId}/message; a non-null one
     * is appended as cursor=<value>.
     */
    @GET("user/{userId}/message")
    Object getNotifications(
        @Path("userId") long userId,
        @Query("cursor") String cursor,
        Continuation<? super NotificationListDto> continuation
    );

    /**
     * Both ids are numeric path segments: userId 7 and notificationId 42 give user/7/message/42.
     */
    @GET("user/{userId}/message/{id}")
    Object getNotification(@Path("userId") long userId, @Path("id") long notificationId,
            Continuation<? super NotificationDto> continuation);

    /**
     * Same cursor rule as getNotifications: a null cursor omits the parameter.
     */
    @GET("user/{userId}/trip")
    Object getTrips(@Path("userId") long userId, @Query("cursor") String cursor,
            Continuation<? super GetTripsResponseDto> continuation);

    @GET("user/{userId}/trip/{tripId}")
    Object getTripDetails(@Path("userId") long userId, @Path("tripId") long tripId,
            Continuation<? super TripDetailsDto> continuation);

    /**
     * Retrofit repeats key once per array element, so {"a","b"} gives key=a&key=b; null elements
     * are skipped, and a null array adds nothing.
     */
    @GET("user/{userId}/trip/{tripId}/shareableimage")
    Object getShareableImage(
        @Path("userId") long userId,
        @Path("tripId") long tripId,
        @Query("dataUnitSystem") String unitSystem,
        @Query("key") String[] cacheInvalidationData,
        Continuation<? super ShareImageDto> continuation
    );

    /**
     * Returns the updated UserDto; unlinkStrava deletes the same resource and also answers with
     * the user.
     */
    @POST("user/{userId}/strava")
    Object linkStrava(@Path("userId") long userId, @Body StravaCodeDto request,
            Continuation<? super UserDto> continuation);

    @DELETE("user/{userId}/strava")
    Object unlinkStrava(@Path("userId") long userId, Continuation<? super UserDto> continuation);

    /**
     * The body is a full TripDetailsDto, the same type getTripDetails returns.
     */
    @POST("user/{userId}/trip")
    Object createTrip(@Path("userId") long userId, @Body TripDetailsDto request,
            Continuation<? super Unit> continuation);

    /**
     * The value passed as id fills the tripId segment of the event route.
     */
    @DELETE("user/{userId}/event/{tripId}")
    Object deleteEvent(@Path("userId") long userId, @Path("tripId") long id,
            Continuation<? super Unit> continuation);

    @GET("user/{userId}/faq")
    Object getFaq(@Path("userId") long userId, Continuation<? super FaqResponseDto> continuation);
}
