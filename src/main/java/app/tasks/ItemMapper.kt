/*
 * Converts each value arriving from an upstream flow into the form a downstream collector expects,
 * choosing the conversion by the integer kind fixed when the collector is built. emit is the
 * single entry point: it switches on kind, casts the incoming value to the type that kind expects,
 * and either forwards a converted value to next or, for a few kinds, drops it. Kinds 11 to 14, 16
 * and 17 share parameterValue, which turns a received device parameter into a typed model value,
 * and then keep the result only if it has the type that kind wants. A value of the wrong type for
 * the chosen kind fails with a ClassCastException and nothing is emitted.
 */
package app.tasks

import Q0.a
import Q0.b
import Q0.d
import S3.c
import V2.b
import V2.c
import app.ble.BleConnected
import app.ble.BleConnecting
import app.ble.BleConnectionFailed
import app.ble.BleConnectionState
import app.ble.BleDevice
import app.ble.BleDisconnected
import app.data.toVehicle
import app.mapping.toAssistLevel as assistLevelValue
import app.mapping.toAssistThrustOne as assistThrust1Value
import app.mapping.toAssistThrustTwo as assistThrust2Value
import app.mapping.toAssistThrustThree as assistThrust3Value
import app.mapping.toAssistThrustFour as assistThrust4Value
import app.mapping.toBattery1StateOfCharge as battery1StateOfChargeValue
import app.mapping.toBattery2StateOfCharge as battery2StateOfChargeValue
import app.mapping.toBatteryVersion as batteryVersionValue
import app.mapping.toCadence as cadenceValue
import app.mapping.toControllerTemperature as controllerTemperatureValue
import app.mapping.toControllerVersion as controllerVersionValue
import app.mapping.toCurrent as currentValue
import app.mapping.toCycleCount as cycleCountValue
import app.mapping.toDrivetrainTemperature as drivetrainTemperatureValue
import app.mapping.toGearRatio as gearRatioValue
import app.mapping.toHealth as healthValue
import app.mapping.toIotBatterySoc as iotBatterySocValue
import app.mapping.toIotBatteryTemperature as iotBatteryTemperatureValue
import app.mapping.toIotBatteryVoltage as iotBatteryVoltageValue
import app.mapping.toLights as lightsValue
import app.mapping.toLock as lockValue
import app.mapping.maxAssistLevelValue
import app.mapping.toModel
import app.mapping.toMaxRpm as maxRpmValue
import app.mapping.toMotorTorqueMax as motorTorqueMaxValue
import app.mapping.toPower as powerValue
import app.mapping.toRange as rangeValue
import app.mapping.toReadyToLock as readyToLockStatusValue
import app.mapping.toRideMode as rideModeValue
import app.mapping.toRiderPower as riderPowerValue
import app.mapping.toRiderTorque as riderTorqueValue
import app.mapping.toSerialNumber as serialNumberValue
import app.mapping.toSpeed as speedValue
import app.mapping.toStateOfCharge as stateOfChargeValue
import app.mapping.toTemperature as temperatureValue
import app.mapping.toTorque as torqueValue
import app.mapping.toTotalDistance as totalDistanceValue
import app.mapping.toVehicleStatus as vehicleStatusValue
import app.mapping.toVoltage as voltageValue
import app.mapping.toWheelSize as wheelSizeValue
import app.model.AssistLevelKey
import app.model.AssistThrust1Key
import app.model.AssistThrust2Key
import app.model.AssistThrust3Key
import app.model.AssistThrust4Key
import app.model.Battery1StateOfChargeKey
import app.model.Battery2StateOfChargeKey
import app.model.BatteryVersionKey
import app.model.CadenceKey
import app.model.Connected
import app.model.Connecting
import app.model.ConnectionState
import app.model.ControllerTemperatureKey
import app.model.ControllerVersionKey
import app.model.CurrentKey
import app.model.CycleCountKey
import app.model.Disconnected
import app.model.DrivetrainTemperatureKey
import app.model.GearRatioKey
import app.model.HealthKey
import app.model.IotBatterySoc
import app.model.IotBatterySocKey
import app.model.IotBatteryTemperatureKey
import app.model.IotBatteryVoltageKey
import app.model.LightsKey
import app.model.Lock
import app.model.LockKey
import app.model.LockState
import app.model.Locked
import app.model.MaxAssistLevel
import app.model.MaxAssistLevelKey
import app.model.MaxRpmKey
import app.model.ModelKey
import app.model.MotorTorqueMaxKey
import app.model.ParameterKey
import app.model.PowerKey
import app.model.RangeKey
import app.model.ReadyToLockStatusKey
import app.model.RideMode
import app.model.RideModeKey
import app.model.RiderPowerKey
import app.model.RiderTorqueKey
import app.model.SerialNumberKey
import app.model.Speed
import app.model.SpeedKey
import app.model.StateOfCharge
import app.model.StateOfChargeKey
import app.model.TemperatureKey
import app.model.TorqueKey
import app.model.TotalDistanceKey
import app.model.Unlocked
import app.model.User
import app.model.Vehicle
import app.model.VehicleStatusKey
import app.model.VoltageKey
import app.model.WheelSizeKey
import app.model.entity.UserEntity
import app.model.entity.VehicleEntity
import app.pairing.BluetoothModule
import app.parameter.BytesParameterValue
import app.parameter.NumericParameterValue
import app.parameter.OptionParameterValue
import app.parameter.ParameterReceived
import app.parameter.ParameterState
import app.parameter.findParameterKey
import app.map.NavigationSoundKeys
import app.ble.ModuleStatus
import app.support.UserUnitSystem
import com.valberex.core.map.data.VehicleLocationDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import java.util.Date
import java.util.UUID
import kotlin.math.roundToInt

// One collector type for many flow mappings; kind selects the mapping applied before forwarding to next.
class ItemMapper(
    val next: FlowCollector<Any?>,
    val kind: Int,
) : FlowCollector<Any?> {

    // Resolves the key of a received parameter and converts its value; pending or missing states give null.
    private fun parameterValue(state: ParameterState): Any? = when (state) {
        is ParameterReceived -> {
            // value holds the raw payload of the received parameter; its key is looked up from the
            // payload itself, not passed in separately.
            val value = state.data
            // Each listed key expects one payload subtype and uses a safe cast, so a payload of
            // the wrong subtype gives null rather than throwing. For example, a SpeedKey payload
            // that arrives as an OptionParameterValue yields null. A key that findParameterKey
            // returns but that is not listed here throws NoWhenBranchMatchedException.
            when (findParameterKey(value, ParameterKey)) {
                // No matching key means the payload is not recognised, and it maps to null like a
                // parameter that has not been received.
                null -> null
                AssistLevelKey -> (value as? OptionParameterValue)?.let { assistLevelValue(it) }
                AssistThrust1Key -> (value as? NumericParameterValue)?.let { assistThrust1Value(it) }
                AssistThrust2Key -> (value as? NumericParameterValue)?.let { assistThrust2Value(it) }
                AssistThrust3Key -> (value as? NumericParameterValue)?.let { assistThrust3Value(it) }
                AssistThrust4Key -> (value as? NumericParameterValue)?.let { assistThrust4Value(it) }
                Battery1StateOfChargeKey -> (value as? NumericParameterValue)?.let { battery1StateOfChargeValue(it) }
                Battery2StateOfChargeKey -> (value as? NumericParameterValue)?.let { battery2StateOfChargeValue(it) }
                CadenceKey -> (value as? NumericParameterValue)?.let { cadenceValue(it) }
                ControllerTemperatureKey -> (value as? NumericParameterValue)?.let { controllerTemperatureValue(it) }
                CurrentKey -> (value as? NumericParameterValue)?.let { currentValue(it) }
                CycleCountKey -> (value as? NumericParameterValue)?.let { cycleCountValue(it) }
                DrivetrainTemperatureKey -> (value as? NumericParameterValue)?.let { drivetrainTemperatureValue(it) }
                GearRatioKey -> (value as? OptionParameterValue)?.let { gearRatioValue(it) }
                HealthKey -> (value as? NumericParameterValue)?.let { healthValue(it) }
                IotBatterySocKey -> (value as? NumericParameterValue)?.let { iotBatterySocValue(it) }
                IotBatteryTemperatureKey -> (value as? NumericParameterValue)?.let { iotBatteryTemperatureValue(it) }
                IotBatteryVoltageKey -> (value as? NumericParameterValue)?.let { iotBatteryVoltageValue(it) }
                MaxAssistLevelKey -> (value as? OptionParameterValue)?.let { maxAssistLevelValue(it) }
                BatteryVersionKey -> (value as? NumericParameterValue)?.let { batteryVersionValue(it) }
                ControllerVersionKey -> (value as? NumericParameterValue)?.let { controllerVersionValue(it) }
                ModelKey -> (value as? BytesParameterValue)?.let { toModel(it) }
                MaxRpmKey -> (value as? NumericParameterValue)?.let { maxRpmValue(it) }
                LightsKey -> (value as? OptionParameterValue)?.let { lightsValue(it) }
                MotorTorqueMaxKey -> (value as? NumericParameterValue)?.let { motorTorqueMaxValue(it) }
                PowerKey -> (value as? NumericParameterValue)?.let { powerValue(it) }
                RangeKey -> (value as? NumericParameterValue)?.let { rangeValue(it) }
                RideModeKey -> (value as? OptionParameterValue)?.let { rideModeValue(it) }
                SerialNumberKey -> (value as? NumericParameterValue)?.let { serialNumberValue(it) }
                RiderPowerKey -> (value as? NumericParameterValue)?.let { riderPowerValue(it) }
                RiderTorqueKey -> (value as? NumericParameterValue)?.let { riderTorqueValue(it) }
                SpeedKey -> (value as? NumericParameterValue)?.let { speedValue(it) }
                StateOfChargeKey -> (value as? NumericParameterValue)?.let { stateOfChargeValue(it) }
                TemperatureKey -> (value as? NumericParameterValue)?.let { temperatureValue(it) }
                TorqueKey -> (value as? NumericParameterValue)?.let { torqueValue(it) }
                TotalDistanceKey -> (value as? NumericParameterValue)?.let { totalDistanceValue(it) }
                VoltageKey -> (value as? NumericParameterValue)?.let { voltageValue(it) }
                VehicleStatusKey -> (value as? OptionParameterValue)?.let { vehicleStatusValue(it) }
                WheelSizeKey -> (value as? OptionParameterValue)?.let { wheelSizeValue(it) }
                ReadyToLockStatusKey -> (value as? OptionParameterValue)?.let { readyToLockStatusValue(it) }
                LockKey -> (value as? OptionParameterValue)?.let { lockValue(it) }
                else -> throw NoWhenBranchMatchedException()
            }
        }
        else -> null
    }

    /**
     * The result is safe-cast to Lock, so a converted value of another model type is emitted as
     * null; this helper always emits, even when the result is null. The same pattern holds for the
     * helpers below that handle speed, ride mode, maximum assist level and IoT battery state of
     * charge.
     */
    private suspend fun emitLock(value: Any?) {
        next.emit(parameterValue(value as ParameterState) as? Lock)
    }

    private suspend fun emitSpeed(value: Any?) {
        next.emit(parameterValue(value as ParameterState) as? Speed)
    }

    private suspend fun emitRideMode(value: Any?) {
        next.emit(parameterValue(value as ParameterState) as? RideMode)
    }

    private suspend fun emitMaxAssistLevel(value: Any?) {
        next.emit(parameterValue(value as ParameterState) as? MaxAssistLevel)
    }

    private suspend fun emitIotBatterySoc(value: Any?) {
        next.emit(parameterValue(value as ParameterState) as? IotBatterySoc)
    }

    /**
     * A null entity is forwarded as null instead of being dropped, so downstream sees the absence
     * of a vehicle.
     */
    private suspend fun emitVehicle(value: Any?) {
        val entity = value as VehicleEntity?
        next.emit(entity?.toVehicle())
    }

    /**
     * Forwards only the id of the entity, or null when no entity is present.
     */
    private suspend fun emitVehicleEntityId(value: Any?) {
        val entity = value as VehicleEntity?
        next.emit(entity?.id)
    }

    /**
     * Every element must be a BleDevice or the cast throws. The output list keeps the input order
     * and size, and an empty list is forwarded as an empty list.
     */
    private suspend fun emitModules(value: Any?) {
        val devices = value as List<*>
        val modules = devices.map {
            val device = it as BleDevice
            BluetoothModule(device.name, device.address)
        }
        next.emit(modules)
    }

    /**
     * The new value is assembled only from parts of the incoming value. The cast of
     * multicasted.b.f is checked only against the outer type, and the constant 20 is passed to
     * B1.b_2 unchanged.
     */
    private suspend fun emitPagingData(value: Any?) {
        val multicasted = value as V2.O_2
        val downstream = multicasted.b.f as I5.M_2<*>
        val flow = Wf.x(V2.b1_2(V2.N_2(multicasted, null), downstream), J4.m_2(1, multicasted, null))
        val parent = multicasted.a
        next.emit(V2.R0_2(flow, parent.b, parent.c, B1.b_2(multicasted, 20)))
    }

    /**
     * The first component of the pair is ignored. A null second component produces no emission at
     * all, so downstream never receives null from this kind.
     */
    private suspend fun emitSecondIfPresent(value: Any?) {
        val second = (value as Pair<*, *>).second
        if (second != null) {
            next.emit(second)
        }
    }

    /**
     * Filters out nulls, leaving every other value unchanged.
     */
    private suspend fun emitIfNotNull(value: Any?) {
        if (value != null) {
            next.emit(value)
        }
    }

    /**
     * emitAll collects the whole inner flow into next, so this call, and the emit that made it,
     * returns only after that flow completes.
     */
    suspend fun forwardAll(flow: Flow<Any?>) {
        next.emitAll(flow)
    }

    /**
     * Kinds 2, 9, 26 and 28 can skip emitting, while every other kind emits exactly once per
     * value, null included. Any kind not listed here, such as 29 or a negative value, falls
     * through to the final else branch.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            // Each record becomes one t3.A_2, and the output list keeps the records in their input
            // order.
            0 -> {
                val records = value as List<*>
                val infos = records.map {
                    val record = it as C3.o_2
                    // Only the first entry of record.q is used, and the default t3.h_2.c stands in
                    // when the list is empty; a first entry of another type throws.
                    val progress = if (record.q.isNotEmpty()) record.q.get(0) as t3.h_2 else t3.h_2.c
                    // UUID.fromString throws IllegalArgumentException if record.a is not a UUID
                    // string, which aborts the conversion of the whole list.
                    val id = UUID.fromString(record.a)
                    // Copying record.p into a HashSet removes any duplicate entries.
                    val tags = HashSet(record.p)
                    val interval = record.e
                    // An interval of 0 means no periodicity and gives null; any other value,
                    // negative included, builds t3.z_2 from the interval and record.f.
                    val periodicity = if (interval != 0L) t3.z_2(interval, record.f) else null
                    val attempts = record.h
                    val initialDelay = record.d
                    val state = record.b
                    // The next run time is computed only when record.b is 1. Inside this branch
                    // the first flag reduces to attempts > 0, and the seventh argument is true for
                    // any nonzero interval.
                    val nextRunTime = if (state == 1) {
                        ha.b_2.D(
                            state == 1 && attempts > 0,
                            attempts,
                            record.i,
                            record.j,
                            record.k,
                            record.l,
                            interval != 0L,
                            initialDelay,
                            record.f,
                            interval,
                            record.n,
                        )
                    } else {
                        // Any state other than 1 gets Long.MAX_VALUE as its next run time.
                        Long.MAX_VALUE
                    }
                    // record.b is passed again as the state, next to the derived id, tag set,
                    // progress, periodicity and next run time.
                    t3.A_2(id, record.b, tags, record.c, progress, attempts, record.m, record.g, initialDelay, periodicity, nextRunTime, record.o)
                }
                // The whole list is emitted at once, so an empty input list emits an empty list.
                next.emit(infos)
            }
            1 -> {
                // When the preference has never been stored, get yields null and the setting
                // defaults to true.
                val enabled = (value as androidx.datastore.preferences.core.Preferences).get(NavigationSoundKeys.navigationSoundKey) as Boolean?
                next.emit(enabled ?: true)
            }
            2 -> {
                // The size arrives packed into one Long, and each dimension is read back out of it
                // with Q0.f_2.d and Q0.f_2.b.
                val packed = (value as Q0.f_2).a
                // 9205357640488583168 is the packed value of an unspecified size
                val size = if (packed == 9205357640488583168L) {
                    S3.f_2.c
                } else if (Q0.f_2.d(packed) >= 0.5 && Q0.f_2.b(packed) >= 0.5) {
                    val width = Q0.f_2.d(packed)
                    val undefined: rb.u_2 = S3.a_2.c
                    // A finite width is rounded to the nearest Int, so 12.5 becomes 13 and 12.4
                    // becomes 12, while an infinite width becomes the shared fallback value.
                    val widthDimension: rb.u_2 = if (!width.isInfinite() && !width.isNaN()) {
                        S3.b_2(Q0.f_2.d(packed).roundToInt())
                    } else {
                        undefined
                    }
                    val height = Q0.f_2.b(packed)
                    val heightDimension: rb.u_2 = if (!height.isInfinite() && !height.isNaN()) {
                        S3.b_2(Q0.f_2.b(packed).roundToInt())
                    } else {
                        undefined
                    }
                    // Width and height are handled independently, so one dimension can be rounded
                    // while the other takes the fallback.
                    S3.f_2(widthDimension, heightDimension)
                } else {
                    null
                }
                // A null size suppresses the emission entirely.
                if (size != null) {
                    next.emit(size)
                }
            }
            3 -> next.emit((value as ModuleStatus).state)
            // Emits only the primary unit; kind 15 emits the secondary unit from the same value.
            4 -> next.emit((value as UserUnitSystem).units().primary)
            // Only Connected maps to true, and every other connection state maps to false. Kind 8
            // applies the same mapping.
            5 -> next.emit((value as ConnectionState) is Connected)
            6 -> {
                val vehicle = value as Vehicle?
                next.emit(vehicle?.id)
            }
            7 -> {
                // The location is built only when latitude, longitude and the last-moved time are
                // all non-null. If any one is missing, null is emitted rather than nothing.
                val snapshot = value as Oa.e_2
                val latitude = snapshot.a(Double::class.javaObjectType, "gpsLatitude") as Double?
                val longitude = snapshot.a(Double::class.javaObjectType, "gpsLongitude") as Double?
                val lastMoved = snapshot.a(Date::class.java, "lastMovedTimestampSeconds") as Date?
                val location = if (latitude != null && longitude != null && lastMoved != null) {
                    VehicleLocationDto(latitude, longitude, lastMoved)
                } else {
                    null
                }
                next.emit(location)
            }
            8 -> next.emit((value as ConnectionState) is Connected)
            9 -> {
                // Both components must be non-null Booleans or the casts throw. The original pair,
                // not a derived value, is forwarded only when both components are true, and every
                // other combination emits nothing.
                val pair = value as Pair<*, *>
                val first = pair.first as Boolean
                val second = pair.second as Boolean
                if (first && second) {
                    next.emit(value)
                }
            }
            10 -> {
                // The when covers Locked and Unlocked with no else branch, so it compiles only
                // while these are the only LockState subtypes.
                val locked = when (value as LockState) {
                    is Locked -> true
                    is Unlocked -> false
                }
                next.emit(locked)
            }
            // Same steps as the emit helpers, written inline: convert the parameter, then keep the
            // result only if it is a StateOfCharge.
            11 -> next.emit(parameterValue(value as ParameterState) as? StateOfCharge)
            12 -> emitLock(value)
            13 -> emitSpeed(value)
            14 -> emitRideMode(value)
            15 -> next.emit((value as UserUnitSystem).units().secondary)
            16 -> emitMaxAssistLevel(value)
            17 -> emitIotBatterySoc(value)
            18 -> {
                // Copies five fields from the stored entity into a User, and a null entity becomes
                // a null user.
                val entity = value as UserEntity?
                val user = if (entity != null) {
                    User(entity.id, entity.email, entity.name, entity.stravaId, entity.isMarketingAllowed)
                } else {
                    null
                }
                next.emit(user)
            }
            19 -> {
                // A device is reported only while connected or connecting. A failed connection and
                // a disconnect both emit null.
                val device = when (val state = value as BleConnectionState) {
                    is BleConnected -> state.device
                    is BleConnecting -> state.device
                    is BleConnectionFailed -> null
                    BleDisconnected -> null
                }
                next.emit(device)
            }
            20 -> {
                val device = value as BleDevice?
                next.emit(device?.address)
            }
            21 -> {
                // A failed connection and a plain disconnect map to different Disconnected values,
                // so consumers can tell the two apart.
                val connection = when (value as BleConnectionState) {
                    is BleConnected -> Connected
                    is BleConnectionFailed -> Disconnected.FAILED
                    is BleConnecting -> Connecting
                    BleDisconnected -> Disconnected.IDLE
                }
                next.emit(connection)
            }
            22 -> emitVehicle(value)
            23 -> emitVehicleEntityId(value)
            24 -> emitModules(value)
            25 -> emitPagingData(value)
            26 -> emitSecondIfPresent(value)
            // Only the outer Flow type is checked here; the element type is not checked when the
            // cast is made.
            @Suppress("UNCHECKED_CAST")
            27 -> forwardAll(value as Flow<Any?>)
            // Drops nulls and forwards every other value unchanged.
            28 -> emitIfNotNull(value)
            else -> {
                // Every value that reaches this branch must be a List, or the cast throws.
                val infos = value as List<*>
                // When wf.l_2.a0 returns null, or the b field is null, 0 is used instead, and the
                // emitted value is false.
                val info = wf.l_2.a0(infos) as t3.A_2?
                // state value 2 is the one reported as true
                next.emit((info?.b ?: 0) == 2)
            }
        }
    }
}
