/*
 * Validates the report fields with GarvoTiaValidator, then requires a current vehicle id and
 * vehicle and checks that the mapped vehicle state allows activation before calling the
 * recovery-subscription endpoint. On success the returned vehicle and subscription are upserted
 * locally and ActivationSuccess is returned. Apart from rethrown cancellation, each outcome is a
 * DeviceInfo: InvalidInfo, NetworkError or NotAllowed.
 */
package app.validation

import app.api.VehicleApi
import app.session.NoUserResult
import app.session.UnknownResult
import app.subscription2.SubscriptionDao
import app.subscription3.SubscriptionMappings
import app.ui.common.VehicleMappers
import com.valberex.core.theft_report.data.ActivateRecoverySubscriptionRequestDto
import com.valberex.core.theft_report.data.SubscriptionVehicleInfoDto
import database.UserDao
import database.VehicleDao
import java.util.concurrent.CancellationException

class ActivateRecoverySubscriptionUseCase(
    private val valberexVehicleService: VehicleApi,
    private val userDao: UserDao,
    private val vehicleDao: VehicleDao,
    private val subscriptionDao: SubscriptionDao,
    private val validateGarvoTiaInfoUseCase: GarvoTiaValidator
) {
    /**
     * [activate] as the report screen's activation coroutine calls it, over the field values the
     * view model keeps (keyed by TextFieldState).
     */
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(fields: Map<out Any?, Any?>): DeviceInfo =
        activate(fields as Map<TextFieldState, String>)

    suspend fun activate(
        fields: Map<TextFieldState, String>
    ): DeviceInfo {
        return when (val validationResult = validateGarvoTiaInfoUseCase.validate(fields)) {
            is InvalidFieldsError -> InvalidInfo(validationResult.errors)
            ValidationPassed -> {
                // Either lookup returning null ends the flow as NetworkError(NoUserResult) before
                // any network call.
                val valberexVehicleId = userDao.getCurrentVehicleId()
                    ?: return NetworkError(NoUserResult)

                val vehicle = vehicleDao.getCurrentVehicle()
                    ?: return NetworkError(NoUserResult)

                val vehicleState = VehicleMappers.toState(vehicle)

                // Checked before the request is built, so a vehicle that cannot activate never
                // reaches the API.
                if (!vehicleState.canActivate) return NotAllowed

                try {
                    // getValue throws when a field key is absent; because that happens inside the
                    // try, it comes back as NetworkError(UnknownResult).
                    val dto = ActivateRecoverySubscriptionRequestDto(
                        moduleId = vehicle.serial,

                        subscriptionVehicleInfo = SubscriptionVehicleInfoDto(
                            brand = fields.getValue(TextFieldState.Brand),
                            model = fields.getValue(TextFieldState.Model),
                            color = fields.getValue(TextFieldState.Color),
                            frameNumber = fields.getValue(TextFieldState.FrameNumber)
                        )
                    )

                    val subscriptionInfo = valberexVehicleService.activateRecoverySubscription(
                        valberexVehicleId,
                        dto
                    )

                    // The vehicle is stored before the subscription, so if the second upsert fails
                    // the vehicle row is already updated yet the result is NetworkError.
                    vehicleDao.upsertVehicle(VehicleMappers.toVehicleEntity(subscriptionInfo, valberexVehicleId))

                    subscriptionDao.upsertSubscription(SubscriptionMappings.toSubscriptionInfo(subscriptionInfo.subscription))

                    ActivationSuccess
                } catch (exception: CancellationException) {
                    throw exception
                } catch (exception: Exception) {
                    NetworkError(
                        UnknownResult(exception)
                    )
                }
            }
        }

    }
}
