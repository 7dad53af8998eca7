/*
 * Acts as one shared two-argument suspend function whose behaviour is fixed by the integer label
 * given at construction, and invoke branches on it to pick one of sixteen transforms. Most
 * branches cast their two call arguments and map them into dashboard, map or BLE view values,
 * returning null where the input is missing. A few branches instead act on objects stored at
 * construction in stepData and eventData: they register map observers, push a location to
 * consumers or stop a BLE scan, and return Unit. The object itself holds no mutable state.
 */
package app.map.route

import android.bluetooth.le.BluetoothLeScanner
import androidx.compose.runtime.State
import app.ble.ConnectedState
import app.ble.PairedState
import app.ble.device.NoDeviceState
import app.ble.firmware.NoFirmwareUpdate
import app.ble.modules.EmptyModuleList
import app.ble.modules.ModuleList
import app.dashboard.AssistLevel as DashboardAssistState
import app.dashboard.Battery1StateOfCharge
import app.dashboard.Battery2StateOfCharge
import app.dashboard.Cadence as DashboardCadenceMetric
import app.dashboard.ControllerTemperature as DashboardControllerTemperatureMetric
import app.dashboard.Current
import app.dashboard.CycleCount as DashboardCycleCount
import app.dashboard.RouteCost as Distance
import app.dashboard.DrivetrainTemperature as DrivetrainTemperatureMetric
import app.dashboard.Health as DashboardHealth
import app.dashboard.IotBatterySoc as DashboardIotBatterySoc
import app.dashboard.IotBatteryTemperature as IotBatteryTemperatureMetric
import app.dashboard.IotBatteryVoltage as DashboardIotBatteryVoltage
import app.dashboard.MaxRpm as MaxRpmMetric
import app.dashboard.MotorTemperature as MotorTemperatureMetric
import app.dashboard.MotorTorqueMax as MotorTorqueMaxMetric
import app.dashboard.MotorTorque as MotorTorqueMetric
import app.dashboard.PowerValue
import app.dashboard.RiderPowerValue
import app.dashboard.RiderTorqueMetric
import app.dashboard.RpmValue
import app.dashboard.Speed
import app.dashboard.Temperature as DashboardTemperature
import app.dashboard.Torque as DashboardTorque
import app.dashboard.TotalDistanceMetric
import app.dashboard.UnlockedState
import app.diagnostics.Diagnostics
import app.dashboard.VoltageValue
import locationstate.LocationAvailable as AvailableLocation
import locationstate.LocationUnavailable as UnavailableLocation
import app.location.provider.LocationBroadcaster
import app.map.arrow.TurnArrow
import app.map2.NavigationMap
import app.map.location.ViewportStatusObserver
import app.map.overlay.VehicleMapLayer
import app.map.overlay.VehicleMapListener
import app.map.plugins.locationPlugin
import app.map.plugins.locationSettings
import app.map.settings.LocationSettings
import app.map.viewport.getViewport
import app.map.viewport.plugin.ViewportPluginImpl
import app.model.AssistLevel as AssistState
import app.model.Battery1StateOfChargeMetric
import app.model.Battery2StateOfChargeMetric
import app.model.BikeValue as BikeMetric
import app.model.CadenceMetric
import app.model.LockCommand as Celsius
import app.model.ControllerTemperatureMetric
import app.model.CurrentMetric
import app.model.CycleCount
import app.model.DrivetrainTemperature
import app.model.UnlockCommand as Fahrenheit
import app.model.Health
import app.model.ImperialUnit as ImperialSystem
import app.model.IotBatterySoc
import app.model.IotBatteryTemperature
import app.model.IotBatteryVoltage
import app.model.Kilometers
import app.model.SetLightsCommand as KilometersPerHour
import app.model.MaxAssistLevel
import app.model.MaxRpm
import app.model.MetricUnit as MetricSystem
import app.model.Miles
import app.model.SetAssistCommand as MilesPerHour
import app.model.MotorTorqueMax
import app.model.Power
import app.model.FeatureGroupItem
import app.model.RiderPower
import app.model.RiderTorque
import app.model.Speed as SpeedReading
import app.model.Temperature
import app.model.ActionCommand as TemperatureUnit
import app.model.Torque
import app.model.TotalDistance
import app.model.DistanceUnit as UnitSystem
import app.model.Voltage
import app.navigation.RouteStep
import app.navigation.state.NavigationState
import app.support.UserUnitSystem
import conversion.convertSpeed
import units.SpeedScale
import units.convertDistance
import units.convertSpeed as convertReading
import app.vehicle.tracking.ActiveTracking
import com.mapbox.common.location.Location
import com.mapbox.maps.MapView
import unnamed.BleMappers
import unnamed.BleScanner
import unnamed.DeviceInfo
import unnamed.DeviceScanCallback
import unnamed.FirmwareInfo
import unnamed.ModuleInfo

/**
 * Two-argument suspend transform shared by several flows; [label] selects which transform runs.
 */
class RouteStepCoroutine(
    private val label: Int,
    private val stepData: Any?,
    private val eventData: Any?
) : suspend (Any?, Any?) -> Any? {

    /**
     * Leaves stepData null; branches 1, 5 and 6 read only eventData, so they can be built with
     * this form.
     */
    constructor(label: Int, eventData: Any?) : this(label, null, eventData)

    /**
     * Leaves both stored fields null, which suits the branches that use only p1 and p2 or nothing
     * at all, such as 0, 3, 4, 7 to 11, 13, 14 and the fallback.
     */
    constructor(label: Int) : this(label, null, null)

    /**
     * Every branch casts p1, p2 or the stored fields to the types it expects, so a label paired
     * with mismatched arguments fails with a cast exception rather than returning null. Any label
     * outside 0 to 14, including negative ones, reaches the final device-state branch.
     */
    override suspend fun invoke(p1: Any?, p2: Any?): Any? {
        return when (label) {
            0 -> {
                // Builds a turn arrow from the step's maneuver modifier, the step bearing and the
                // vehicle's compass heading; the navigation state only supplies the heading.
                val step = p1 as RouteStep
                val state = p2 as NavigationState
                // Turn angle in degrees for the maneuver modifier
                val angle = when (step.maneuver.modifier) {
                    "slight right" -> 40
                    "sharp left" -> -120
                    "slight left" -> -40
                    "sharp right" -> 120
                    "left" -> -80
                    "right" -> 80
                    "uturn" -> 180
                    "straight" -> 0
                    else -> null
                }
                // An unlisted or null modifier yields no angle, so the result is null and no arrow
                // is produced; for example "right" gives 80 and "sharp left" gives -120.
                if (angle != null) {
                    // A missing bearing falls back to 0, and toInt drops any fraction, so 89.7
                    // becomes 89.
                    val bearing = step.position.bearing?.toInt() ?: 0
                    // The heading is null whenever the session has no vehicle or the vehicle has
                    // no compass, and is passed on as null.
                    TurnArrow(angle, bearing, state.session.vehicle?.compass?.heading)
                } else {
                    null
                }
            }
            1 -> {
                // Only the map view in p2 is used and p1 is ignored. The viewport cast fails if
                // getViewport returns another implementation, and the callback in eventData is
                // wrapped in a ViewportStatusObserver and registered on it.
                val view = p2 as MapView
                val viewport = getViewport(view)
                (viewport as ViewportPluginImpl).addStatusObserver(ViewportStatusObserver(eventData as Function0<*>))
                Unit
            }
            2 -> {
                // Reads the location from the constructor field rather than from p1 or p2; with a
                // null location nothing is notified and the provider keeps its previous values.
                val location = stepData as Location?
                if (location != null) {
                    val mapLocal = NavigationMap.localMapState
                    val provider = (eventData as State<*>).value as LocationBroadcaster
                    // Each consumer gets the same empty point list, which is also stored as
                    // lastPoints, so the stored points match what the consumers received.
                    val points: List<Nothing> = emptyList()
                    for (consumer in provider.consumers) {
                        LocationBroadcaster.notifyConsumer(consumer, location, points, null, null)
                    }
                    // Updated after the notification loop, so the last values are recorded even
                    // when there are no consumers.
                    provider.lastLocation = location
                    provider.lastPoints = points
                }
                Unit
            }
            3 -> {
                val reading = p1 as SpeedReading?
                val units = p2 as UserUnitSystem
                // A null reading gives null; otherwise the result pairs the user's speed unit with
                // the converted value.
                if (reading != null) {
                    val speedUnit = units.speed
                    // The arguments are target unit, source unit, value. The reading is converted
                    // from its own unit (through km/h) into the user's speed unit.
                    val kilometersPerHour = convertReading(FeatureGroupItem.FIRST, reading.unit, reading.value)
                    val converted = convertSpeed(speedUnit, SpeedScale.KILOMETERS_PER_HOUR, kilometersPerHour)
                    Speed(speedUnit, converted)
                } else {
                    null
                }
            }
            4 -> {
                // Returns the first string when it is non-null, else the second; when both are
                // null the result is null.
                val preferred = p1 as String?
                val fallback = p2 as String?
                preferred ?: fallback
            }
            5 -> {
                val view = p2 as MapView
                // Any eventData that is not ActiveTracking, including null, selects
                // locationSettings(false); an ActiveTracking value selects a default
                // LocationSettings instance.
                val tracking = eventData is ActiveTracking
                val layerLocal = VehicleMapLayer.localLayer
                // Only p2 and eventData are read; p1 is ignored and the result is Unit.
                locationPlugin(view).updateSettings(if (tracking) LocationSettings() else locationSettings(false))
                Unit
            }
            6 -> {
                val plugin = locationPlugin(p2 as MapView)
                // Registers a VehicleMapListener built from the State in eventData, with the fixed
                // argument 0, on the map view's location plugin; p1 is ignored.
                plugin.addPositionListener(VehicleMapListener(eventData as State<*>, 0))
                Unit
            }
            7 -> {
                val assist = p1 as AssistState?
                val maxLevel = p2 as MaxAssistLevel?
                if (assist != null) {
                    // A null assist state gives null. Without a max level, the maximum index is
                    // the last index of the state list.
                    val level = maxLevel?.value
                    val levels = assist.states
                    // indexOf returns -1 when the value is absent. Example: states [a, b, c, d]
                    // with max level c give 2, with no max level give 3, and a max level not in
                    // the list gives -1.
                    val maxIndex = if (level != null) levels.indexOf(level) else levels.lastIndex
                    // The current index is likewise -1 if assist.value is not among the states.
                    val currentIndex = levels.indexOf(assist.value)
                    DashboardAssistState(maxIndex, assist.isWritable, currentIndex, levels)
                } else {
                    null
                }
            }
            8 -> {
                val units = p1 as UserUnitSystem
                // A null metric gives null, and a metric type not matched below also gives null.
                val metric = p2 as BikeMetric?
                if (metric != null) {
                    // Read once and used by all four temperature branches below.
                    val temperatureUnit: TemperatureUnit = units.temperature
                    when (metric) {
                        is Battery1StateOfChargeMetric -> Battery1StateOfCharge(metric.value)
                        is Battery2StateOfChargeMetric -> Battery2StateOfCharge(metric.value)
                        is CadenceMetric -> DashboardCadenceMetric(RpmValue(metric.value))
                        is ControllerTemperatureMetric -> {
                            // Celsius to the user's temperature unit
                            val value = when (temperatureUnit) {
                                is Celsius -> metric.value
                                is Fahrenheit -> metric.value * 9 / 5 + 32
                                else -> throw NoWhenBranchMatchedException()
                            }
                            // The result carries the converted value together with the unit it is
                            // now in.
                            DashboardControllerTemperatureMetric(DashboardTemperature(value, temperatureUnit))
                        }
                        is CurrentMetric -> Current(metric.value)
                        is CycleCount -> DashboardCycleCount(metric.value)
                        is DrivetrainTemperature -> {
                            // Same conversion as the controller branch: Celsius values pass
                            // through, Fahrenheit uses value * 9 / 5 + 32, so 25 gives 77, and any
                            // other unit throws NoWhenBranchMatchedException.
                            val value = when (temperatureUnit) {
                                is Celsius -> metric.value
                                is Fahrenheit -> metric.value * 9 / 5 + 32
                                else -> throw NoWhenBranchMatchedException()
                            }
                            DrivetrainTemperatureMetric(DashboardTemperature(value, temperatureUnit))
                        }
                        is Health -> DashboardHealth(metric.value)
                        is IotBatterySoc -> DashboardIotBatterySoc(metric.value)
                        is IotBatteryTemperature -> {
                            // Battery temperature follows the same Celsius or Fahrenheit rule.
                            val value = when (temperatureUnit) {
                                is Celsius -> metric.value
                                is Fahrenheit -> metric.value * 9 / 5 + 32
                                else -> throw NoWhenBranchMatchedException()
                            }
                            IotBatteryTemperatureMetric(DashboardTemperature(value, temperatureUnit))
                        }
                        is IotBatteryVoltage -> DashboardIotBatteryVoltage(metric.value)
                        is MaxRpm -> MaxRpmMetric(RpmValue(metric.value))
                        is MotorTorqueMax -> MotorTorqueMaxMetric(DashboardTorque(metric.value))
                        is Power -> PowerValue(metric.value)
                        is RiderPower -> RiderPowerValue(metric.value)
                        is RiderTorque -> RiderTorqueMetric(DashboardTorque(metric.value))
                        is Temperature -> {
                            // The generic Temperature metric is shown as the motor temperature,
                            // using the same conversion.
                            val value = when (temperatureUnit) {
                                is Celsius -> metric.value
                                is Fahrenheit -> metric.value * 9 / 5 + 32
                                else -> throw NoWhenBranchMatchedException()
                            }
                            MotorTemperatureMetric(DashboardTemperature(value, temperatureUnit))
                        }
                        is Torque -> MotorTorqueMetric(DashboardTorque(metric.value))
                        is TotalDistance -> {
                            // The odometer is converted from the metric's own unit into the
                            // user's unit system (kilometres or miles).
                            val unitSystem = units.distance
                            val converted = convertDistance(unitSystem, metric.unit, metric.value)
                            // The converted odometer value is paired with the user's distance
                            // unit, not the metric's original one.
                            TotalDistanceMetric(Distance(converted, unitSystem))
                        }
                        is Voltage -> VoltageValue(metric.value)
                        else -> null
                    }
                } else {
                    null
                }
            }
            9 -> {
                // Both arguments are ignored; the diagnostics check runs first, and the branch
                // returns the same UnlockedState instance unless that check throws.
                Diagnostics.check()
                UnlockedState.INSTANCE
            }
            10 -> {
                val state = p1
                // p1 is a location state: an available location becomes a speed in the user's
                // unit, an unavailable one gives null, and any other value throws
                // NoWhenBranchMatchedException.
                val units = p2 as UserUnitSystem
                when (state) {
                    is AvailableLocation -> {
                        // m/s to km/h
                        val kilometersPerHour = state.location.speed * 3.6
                        val speedUnit = units.speed
                        // Example: 5 m/s becomes 18 km/h before being converted into the user's
                        // speed unit.
                        val converted = convertSpeed(speedUnit, SpeedScale.KILOMETERS_PER_HOUR, kilometersPerHour)
                        Speed(speedUnit, converted)
                    }
                    is UnavailableLocation -> null
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            11 -> {
                // Builds the user's unit system from the chosen system and temperature unit; any
                // system other than MetricSystem or ImperialSystem throws in either when.
                val unitSystem = p1 as UnitSystem
                val temperatureUnit = p2 as TemperatureUnit
                // Speed and altitude units both follow the unit system. The temperature unit is
                // passed through on its own, so imperial units with Celsius are allowed.
                val altitudeUnit = when (unitSystem) {
                    MetricSystem -> Kilometers
                    ImperialSystem -> Miles
                    else -> throw NoWhenBranchMatchedException()
                }
                val speedUnit = when (unitSystem) {
                    MetricSystem -> KilometersPerHour
                    ImperialSystem -> MilesPerHour
                    else -> throw NoWhenBranchMatchedException()
                }
                UserUnitSystem(unitSystem, speedUnit, altitudeUnit, temperatureUnit)
            }
            12 -> {
                // Uses only the scanner and callback stored at construction; p1 and p2 are
                // ignored.
                BleScanner.stopScan(stepData as BluetoothLeScanner, eventData as DeviceScanCallback)
                Unit
            }
            13 -> {
                val status = p1
                val modules = p2 as List<ModuleInfo>
                // Any status that is not ConnectedState yields EmptyModuleList whatever modules p2
                // holds; otherwise each module is mapped in order.
                if (status !is ConnectedState) {
                    EmptyModuleList
                } else {
                    ModuleList(modules.map { BleMappers.toModuleItem(it) })
                }
            }
            14 -> {
                val status = p1
                // NoFirmwareUpdate is returned when the status is not connected or when no
                // firmware info is present; only a connected status with firmware gets mapped.
                val firmware = p2 as FirmwareInfo?
                if (status !is ConnectedState || firmware == null) NoFirmwareUpdate else BleMappers.toFirmwareUpdate(firmware)
            }
            else -> {
                // Fallback for label 15 and every other unlisted label: p1 must be a DeviceInfo.
                val device = p1 as DeviceInfo
                val status = p2
                // Connected and paired statuses both expose the device; any other status,
                // including null, gives NoDeviceState.
                if (status is ConnectedState || status is PairedState) BleMappers.toDeviceState(device) else NoDeviceState
            }
        }
    }
}
