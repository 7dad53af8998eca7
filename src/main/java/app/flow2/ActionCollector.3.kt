package app.flow2

import kotlinx.coroutines.flow.FlowCollector
import lookup.get
import mapping.toAssistLevelValue
import mapping.toAssistThrust1Value
import mapping.toAssistThrust2Value
import mapping.toAssistThrust3Value
import mapping.toAssistThrust4Value
import mapping.toBattery1StateOfChargeValue
import mapping.toBattery2StateOfChargeValue
import mapping.toBatteryVersionValue
import mapping.toCadenceValue
import mapping.toControllerTemperatureValue
import mapping.toControllerVersionValue
import mapping.toCurrentValue
import mapping.toCycleCountValue
import mapping.toDrivetrainTemperatureValue
import mapping.toGearRatioValue
import mapping.toHealthValue
import mapping.toIotBatterySocValue
import mapping.toIotBatteryTemperatureValue
import mapping.toIotBatteryVoltageValue
import mapping.toLightsValue
import mapping.toLockValue
import mapping.toMaxRpmValue
import mapping.toModelValue
import mapping.toMotorTorqueMaxValue
import mapping.toPowerValue
import mapping.toRangeValue
import mapping.toReadyToLockStatusValue
import mapping.toRideModeValue
import mapping.toRiderPowerValue
import mapping.toRiderTorqueValue
import mapping.toSerialNumberValue
import mapping.toSpeedValue
import mapping.toStateOfChargeValue
import mapping.toTemperatureValue
import mapping.toTorqueValue
import mapping.toTotalDistanceValue
import mapping.toVehicleStatusValue
import mapping.toVoltageValue
import mapping.toWheelSizeValue
import app.model.AssistLevel
import app.model.AssistLevelKey
import app.model.AssistThrust1Key
import app.model.AssistThrust2Key
import app.model.AssistThrust3Key
import app.model.AssistThrust4Key
import app.model.Battery1StateOfChargeKey
import app.model.Battery2StateOfChargeKey
import app.model.BatteryVersionKey
import app.model.CadenceKey
import app.model.ControllerTemperatureKey
import app.model.ControllerVersionKey
import app.model.CurrentKey
import app.model.CycleCountKey
import app.model.DrivetrainTemperatureKey
import app.model.GearRatioKey
import app.model.HealthKey
import model.ImperialUnits
import app.model.IotBatterySocKey
import app.model.IotBatteryTemperatureKey
import app.model.IotBatteryVoltageKey
import app.model.Labeled
import app.model.LightsKey
import app.model.LockKey
import app.model.MaxAssistLevel
import app.model.MaxAssistLevelKey
import app.model.MaxRpmKey
import model.MetricUnits
import app.model.ModelKey
import app.model.MotorTorqueMaxKey
import app.model.PowerKey
import app.model.RangeKey
import app.model.ReadyToLockStatusKey
import app.model.RideModeKey
import app.model.RiderPowerKey
import app.model.RiderTorqueKey
import app.model.SerialNumberKey
import app.model.SpeedKey
import app.model.StateOfChargeKey
import app.model.TemperatureKey
import app.model.TorqueKey
import app.model.TotalDistanceKey
import app.model.VehicleStatusKey
import app.model.VoltageKey
import app.model.WheelSizeKey
import node.CodedData
import node.ContainerNode
import node.DocumentNode
import node.ElementNode
import node.Node
import node.NumericData
import node.TextData
import settings.UnitKey
import util.onMissingUnit

class ActionCollector(
  val downstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {

  /**
   * Emits the unit system stored in the preferences: metric unless it is set to imperial.
   */
  private suspend fun applyUnitPreference(store: Any?) {
    // Any store of another type throws ClassCastException here rather than falling back to metric.
    val configuredUnit: String? = (store as z2.b_2).d(UnitKey.key)
    val action = when (configuredUnit) {
      // A missing unit is reported through onMissingUnit() before defaulting to metric;
      // unrecognised strings default to metric without reporting.
      null -> {
        onMissingUnit()
        MetricUnits
      }

      "Metric" -> MetricUnits
      "Imperial" -> ImperialUnits
      else -> MetricUnits
    }
    // Exactly one unit action is emitted per call, so every call reaches downstream with some
    // unit.
    downstream.emit(action)
  }

  /**
   * Converts a document node's data into a value according to its label; other nodes emit null.
   */
  private suspend fun resolveOutcome(input: Any?) {
    // A null or non-Node input throws here. Since this when has no else, adding a Node subtype
    // stops it compiling until the new type gets a branch.
    val block: AssistLevel? = when (val node = input as Node) {
      is DocumentNode -> {
        val entry = node.data

        // The label picks the mapper. A document without a label emits null instead of failing.
        when (entry[Labeled.key]) {
          null -> null
          // Each branch uses a safe cast, so data of the wrong kind for its label, such as
          // TextData under SpeedKey, yields null rather than throwing.
          AssistLevelKey -> (entry as? CodedData)?.toAssistLevelValue()
          AssistThrust1Key -> (entry as? NumericData)?.toAssistThrust1Value()
          AssistThrust2Key -> (entry as? NumericData)?.toAssistThrust2Value()
          AssistThrust3Key -> (entry as? NumericData)?.toAssistThrust3Value()
          AssistThrust4Key -> (entry as? NumericData)?.toAssistThrust4Value()
          Battery1StateOfChargeKey -> (entry as? NumericData)?.toBattery1StateOfChargeValue()
          Battery2StateOfChargeKey -> (entry as? NumericData)?.toBattery2StateOfChargeValue()
          BatteryVersionKey -> (entry as? NumericData)?.toBatteryVersionValue()
          CadenceKey -> (entry as? NumericData)?.toCadenceValue()
          ControllerTemperatureKey -> (entry as? NumericData)?.toControllerTemperatureValue()
          ControllerVersionKey -> (entry as? NumericData)?.toControllerVersionValue()
          CurrentKey -> (entry as? NumericData)?.toCurrentValue()
          CycleCountKey -> (entry as? NumericData)?.toCycleCountValue()
          DrivetrainTemperatureKey -> (entry as? NumericData)?.toDrivetrainTemperatureValue()
          HealthKey -> (entry as? NumericData)?.toHealthValue()
          IotBatterySocKey -> (entry as? NumericData)?.toIotBatterySocValue()
          IotBatteryTemperatureKey -> (entry as? NumericData)?.toIotBatteryTemperatureValue()
          IotBatteryVoltageKey -> (entry as? NumericData)?.toIotBatteryVoltageValue()
          LightsKey -> (entry as? CodedData)?.toLightsValue()
          LockKey -> (entry as? CodedData)?.toLockValue()
          // MaxAssistLevel has no mapping function and is built straight from the raw code value.
          MaxAssistLevelKey -> (entry as? CodedData)?.let { MaxAssistLevel(it.code.value) }
          MaxRpmKey -> (entry as? NumericData)?.toMaxRpmValue()
          ModelKey -> (entry as? TextData)?.toModelValue()
          MotorTorqueMaxKey -> (entry as? NumericData)?.toMotorTorqueMaxValue()
          PowerKey -> (entry as? NumericData)?.toPowerValue()
          RangeKey -> (entry as? NumericData)?.toRangeValue()
          ReadyToLockStatusKey -> (entry as? CodedData)?.toReadyToLockStatusValue()
          RideModeKey -> (entry as? CodedData)?.toRideModeValue()
          RiderPowerKey -> (entry as? NumericData)?.toRiderPowerValue()
          RiderTorqueKey -> (entry as? NumericData)?.toRiderTorqueValue()
          SerialNumberKey -> (entry as? NumericData)?.toSerialNumberValue()
          SpeedKey -> (entry as? NumericData)?.toSpeedValue()
          StateOfChargeKey -> (entry as? NumericData)?.toStateOfChargeValue()
          TemperatureKey -> (entry as? NumericData)?.toTemperatureValue()
          TorqueKey -> (entry as? NumericData)?.toTorqueValue()
          TotalDistanceKey -> (entry as? NumericData)?.toTotalDistanceValue()
          VehicleStatusKey -> (entry as? CodedData)?.toVehicleStatusValue()
          VoltageKey -> (entry as? NumericData)?.toVoltageValue()
          GearRatioKey -> (entry as? CodedData)?.toGearRatioValue()
          WheelSizeKey -> (entry as? CodedData)?.toWheelSizeValue()
        } as? AssistLevel
      }
      is ElementNode -> null
      is ContainerNode -> null
    }

    // Null is emitted too, for element and container nodes, unlabelled documents and mismatched
    // data, so downstream receives one value per input.
    downstream.emit(block)
  }
}
