/*
 * Pushes vehicle changes to VehicleApi and writes each response into the VehicleDao cache. Every
 * public method first reads the user id and vehicle id from the DAOs, and it returns an error
 * wrapping NoUserResult before any network call if either is null. Photo upload and lock changes
 * return ListenLifecycle, and field edits return VehicleUpdateResult. CancellationException is
 * always rethrown so that coroutine cancellation propagates, and any other exception becomes
 * UnknownResult.
 */
package app.dashboard

import android.graphics.Bitmap
import app.session.ErrorResult
import app.session.ListenLifecycle
import app.session.NoUserResult
import app.session.SuccessResult
import app.session.UnknownResult
import app.ui.executeSuspending
import app.ui.compose3.toLockState
import app.ui.compose3.toVehicleEntity
import app.di.LoggerHolder
import app.vehicle.VehicleUpdateResult
import app.api.VehicleApi
import kotlin.coroutines.cancellation.CancellationException
import v4.UserDao
import v4.VehicleDao
import com.valberex.core.app.data.remote.dto.vehicle.SetSolsaNoValueRequestDto as SetSolsaNoDto
import com.valberex.core.vehicle_settings.data.UpdateVehicleDto
import java.io.ByteArrayOutputStream
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Sends vehicle changes to the backend and stores the returned vehicle data in the local cache.
 */
class VehicleSyncRepository(
    private val valberexVehicleService: VehicleApi,
    private val userDao: UserDao,
    private val vehicleDao: VehicleDao,
) {

    /**
     * The form the view model graph builds it in (as dashboard.VehicleSyncTask): the same three
     * collaborators, untyped, and the role number the graph tells its instances apart by; every
     * role is served by this one class, so the number is not kept.
     */
    constructor(vehicleApi: Any?, userDao: Any?, vehicleDao: Any?, kind: Int) :
        this(vehicleApi as VehicleApi, userDao as UserDao, vehicleDao as VehicleDao)

    /**
     * Encodes the bitmap as JPEG and posts it as multipart part "image" with the file name
     * vehicle_img.jpg. It then caches the vehicle the server returns, and failures are logged with
     * logInfo.
     */
    suspend fun uploadVehiclePhoto(photoBitmap: Bitmap): ListenLifecycle<Unit> {
        // 1. Get user/vehicle ID from Room cache
        val userId = userDao.getUserId() ?: return ErrorResult(NoUserResult)
        val vehicleId = vehicleDao.getVehicleId() ?: return ErrorResult(NoUserResult)

        // 2. Compress image to JPEG
        val byteArrayOutputStream = ByteArrayOutputStream()
        // Quality is 90 of 100, and the whole encoded image is held in memory as one byte array.
        photoBitmap.compress(Bitmap.CompressFormat.JPEG, 90, byteArrayOutputStream)
        val byteArray = byteArrayOutputStream.toByteArray()
        val byteArrayRequestBody = byteArray.toRequestBody()

        // 3. Perform Upload
        val multiPartBody = MultipartBody.Part.createFormData ("image", "vehicle_img.jpg", byteArrayRequestBody)
        return try {
            val dto = valberexVehicleService.uploadVehicleImage(userId,vehicleId,multiPartBody)
            // The cache is rebuilt from the server response, so it reflects what the backend
            // stored.
            vehicleDao.insert(dto.toVehicleEntity(userId))
            SuccessResult(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // 4. Log any error and return ErrorResult
            LoggerHolder.logger.logInfo(e)
            ErrorResult(UnknownResult(e))
        }
    }

    /**
     * Wraps the five fields in UpdateVehicleDto, and failures here are returned without being
     * logged.
     */
    suspend fun updateVehicle(name: String,manufacturer: String,model: String,licensePicker: String,color: String): VehicleUpdateResult {
        val userId = userDao.getUserId() ?: return VehicleUpdateResult.Error(NoUserResult)
        val vehicleId = vehicleDao.getVehicleId() ?: return VehicleUpdateResult.Error(NoUserResult)
        return try {
            performUpdate(
                userId, vehicleId, UpdateVehicleDto(name,manufacturer,model,licensePicker,color)
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            VehicleUpdateResult.Error(UnknownResult(e))
        }
    }

    suspend fun setSolsaNo(desiredLocked: Boolean): ListenLifecycle<Unit> {
        // Get current user and vehicle ID from Room
        val userId = userDao.getUserId() ?: return ErrorResult(NoUserResult)
        return try {
            // This lookup sits inside the try, so an exception from it becomes UnknownResult,
            // while one from the user id lookup above reaches the caller.
            val vehicleId = vehicleDao.getVehicleId() ?: return ErrorResult(NoUserResult)

            // The boolean is sent as a string: true gives "locked" and false gives "unlocked".
            val desiredState = if (desiredLocked) "locked" else "unlocked"
            val response = valberexVehicleService.setSolsaNo(userId, vehicleId, SetSolsaNoDto(desiredState))
            val lockState = response.toLockState()
            // Stores the target state, current state and feature flag taken from the response
            // rather than the requested value, by running the DAO's callable through
            // executeSuspending on vehicleDao.database.
            executeSuspending(vehicleDao.database, vehicleDao.updateSolsaNoCallable(
                lockState.targetState,
                lockState.currentState,
                lockState.featureEnabled
            ))
            SuccessResult(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            LoggerHolder.logger.logVerbose(e)
            ErrorResult(UnknownResult(e))
        }
    }

    /**
     * Throws on any network or database failure, and updateVehicle turns that into an error
     * result.
     */
    private suspend fun performUpdate(
        userId: Long,
        vehicleId: Long,
        dto: UpdateVehicleDto
    ): VehicleUpdateResult {
        val response = valberexVehicleService.updateVehicle(userId, vehicleId, dto)
        vehicleDao.insert(response.toVehicleEntity(userId))
        return VehicleUpdateResult.Success
    }
}
