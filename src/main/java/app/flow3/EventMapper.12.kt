package app.flow3

import app.auth.ui.toModel
import app.config.isFeatureAllowed
import app.counter.Counted
import app.dashboard.AssistState
import app.dashboard.LockStatus
import app.firmware.AvailableFirmware
import app.firmware.FirmwareState
import app.lookup.findLabeledKey
import app.mapping.decodeStringBytes
import app.mapping.toAssistLevel
import app.mapping.toAssistThrust1
import app.mapping.toAssistThrust2
import app.mapping.toAssistThrust3
import app.mapping.toAssistThrust4
import app.mapping.toBattery1StateOfCharge
import app.mapping.toBattery2StateOfCharge
import app.mapping.toBatteryVersion
import app.mapping.toCadence
import app.mapping.toControllerTemperature
import app.mapping.toControllerVersion
import app.mapping.toCurrent
import app.mapping.toCycleCount
import app.mapping.toDrivetrainTemperature
import app.mapping.toGearRatio
import app.mapping.toHealth
import app.mapping.toIotBatterySoc
import app.mapping.toIotBatteryTemperature
import app.mapping.toIotBatteryVoltage
import app.mapping.toLights
import app.mapping.toLock
import app.mapping.toMaxRpm
import app.mapping.toMotorTorqueMax
import app.mapping.toPower
import app.mapping.toRange
import app.mapping.toReadyToLockStatus
import app.mapping.toRideMode
import app.mapping.toRiderPower
import app.mapping.toRiderTorque
import app.mapping.toSerialNumber
import app.mapping.toSpeed
import app.mapping.toStateOfCharge
import app.mapping.toTemperature
import app.mapping.toTorque
import app.mapping.toTotalDistance
import app.mapping.toVehicleStatus
import app.mapping.toVoltage
import app.mapping.toWheelSize
import app.model.AssistLevelKey
import app.model.AssistThrust1Key
import app.model.AssistThrust2Key
import app.model.AssistThrust3Key
import app.model.AssistThrust4Key
import app.model.Battery1StateOfChargeKey
import app.model.Battery2StateOfChargeKey
import app.model.BatteryVersionKey
import app.model.BatteryVersionMetric
import app.model.BikeValue
import app.model.CadenceKey
import app.model.ControllerTemperatureKey
import app.model.ControllerVersionKey
import app.model.ControllerVersionMetric
import app.model.CurrentKey
import app.model.CycleCountKey
import app.model.DrivetrainTemperatureKey
import app.model.GearRatioKey
import app.model.HealthKey
import app.model.IotBatterySocKey
import app.model.IotBatteryTemperatureKey
import app.model.IotBatteryVoltageKey
import app.model.Labeled
import app.model.LightsKey
import app.model.LockKey
import app.model.MaxAssistLevel
import app.model.MaxAssistLevelKey
import app.model.MaxRpmKey
import app.model.Model
import app.model.ModelKey
import app.model.MotorTorqueMaxKey
import app.model.PowerKey
import app.model.RangeKey
import app.model.ReadyToLockStatusKey
import app.model.RideModeKey
import app.model.RiderPowerKey
import app.model.RiderTorqueKey
import app.model.SerialNumber
import app.model.SerialNumberKey
import app.model.SpeedKey
import app.model.StateOfChargeKey
import app.model.TemperatureKey
import app.model.TorqueKey
import app.model.TotalDistanceKey
import app.model.Vehicle
import app.model.VehicleStatusKey
import app.model.VoltageKey
import app.model.WheelSizeKey
import app.nodes.ContainerNode
import app.nodes.ContainerNode2
import app.nodes.DocumentNode
import app.nodes.EmptyNode
import app.nodes.ListNode
import app.nodes.Node
import app.nodes.PlainNode
import app.settings.FaqEntity
import app.settings2.ValueSetting
import app.settings2.WheelSpec
import app.support.Faq
import app.support.FaqGroup
import app.support.SupportItemFive
import app.support.SupportItemFour
import app.support.SupportItemOne
import app.support.SupportItemSix
import app.support.SupportItemThree
import app.support.SupportItemTwo
import app.support.GarvoTia
import com.mapbox.maps.StyleDataLoaded
import com.mapbox.maps.StyleDataLoadedType
import kotlinx.coroutines.flow.FlowCollector
import subscription.state.ActiveValueSource
import subscription.state.ValueHolder

/**
 * Routes each upstream value through one fixed mapping chosen by branch and forwards the result to
 * downstream. Each branch casts value to the type it expects, so wiring a flow to the wrong branch
 * throws ClassCastException on the first element. Any branch number not listed, including
 * negatives, falls into the final else.
 */
class EventMapper(
    @JvmField val branch: Int,
    @JvmField val downstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (branch) {
            0 -> {
                val faqList = value as List<FaqEntity>
                // groupBy keeps groups in the order each title first appears, and entries keep
                // their source order within a group. An empty list emits an empty list.
                faqList.groupBy { it.groupTitle }
                    .map { (title, entities) ->
                        FaqGroup(
                            title = title,
                            items = entities.map { Faq(it.id, it.question, it.answer) },
                        )
                    }.let { downstream.emit(it) }
            }
            1 -> {
                // A missing entity emits null instead of skipping the element.
                val entity = value as FaqEntity?
                entity?.let { Faq(it.id, it.question, it.answer) }.let { downstream.emit(it) }
            }
            2 -> {
                val state = value as ValueHolder
                // Item order is the display order. GarvoTia appears between SupportItemTwo and
                // SupportItemThree, and only while the current source is an ActiveValueSource.
                buildList {
                    add(SupportItemOne)
                    add(SupportItemTwo)
                    (state.current().source as? ActiveValueSource)?.let { add(GarvoTia(it)) }
                    add(SupportItemThree)
                    add(SupportItemFour)
                    isFeatureAllowed()
                    add(SupportItemFive)
                    add(SupportItemSix)
                }.let { downstream.emit(it) }
            }
            3 -> {
                // Any state that is not a LockStatus counts as unlocked and emits false.
                val assistState = value as AssistState
                ((assistState as? LockStatus)?.isLocked ?: false).let { downstream.emit(it) }
            }
            4 -> {
                // Emits only whether a vehicle is present; the vehicle itself is not forwarded.
                val vehicle = value as Vehicle?
                (vehicle != null).let { downstream.emit(it) }
            }
            5 -> {
                val node = value as Node
                // Only BatteryVersionMetric results are passed on; every other result becomes null.
                val metric = when (node) {
                    is DocumentNode -> {
                        val nodeData = node.nodeData
                        // A document whose data carries no labeled key produces null, so
                        // downstream still receives an element.
                        val key = findLabeledKey(nodeData, Labeled)
                        if (key != null) {
                            // Each key expects one node shape. When nodeData has a different
                            // shape, the safe cast yields null rather than throwing.
                            val mapped: Any? = when (key) {
                                AssistLevelKey -> (nodeData as? ContainerNode2)?.toAssistLevel()
                                AssistThrust1Key -> (nodeData as? PlainNode)?.toAssistThrust1()
                                AssistThrust2Key -> (nodeData as? PlainNode)?.toAssistThrust2()
                                AssistThrust3Key -> (nodeData as? PlainNode)?.toAssistThrust3()
                                AssistThrust4Key -> (nodeData as? PlainNode)?.toAssistThrust4()
                                Battery1StateOfChargeKey -> (nodeData as? PlainNode)?.toBattery1StateOfCharge()
                                Battery2StateOfChargeKey -> (nodeData as? PlainNode)?.toBattery2StateOfCharge()
                                BatteryVersionKey -> (nodeData as? PlainNode)?.toBatteryVersion()
                                CadenceKey -> (nodeData as? PlainNode)?.toCadence()
                                ControllerTemperatureKey -> (nodeData as? PlainNode)?.toControllerTemperature()
                                ControllerVersionKey -> (nodeData as? PlainNode)?.toControllerVersion()
                                CurrentKey -> (nodeData as? PlainNode)?.toCurrent()
                                CycleCountKey -> (nodeData as? PlainNode)?.toCycleCount()
                                DrivetrainTemperatureKey -> (nodeData as? PlainNode)?.toDrivetrainTemperature()
                                HealthKey -> (nodeData as? PlainNode)?.toHealth()
                                IotBatterySocKey -> (nodeData as? PlainNode)?.toIotBatterySoc()
                                IotBatteryTemperatureKey -> (nodeData as? PlainNode)?.toIotBatteryTemperature()
                                IotBatteryVoltageKey -> (nodeData as? PlainNode)?.toIotBatteryVoltage()
                                LightsKey -> (nodeData as? ContainerNode2)?.toLights()
                                LockKey -> (nodeData as? ContainerNode2)?.toLock()
                                MaxAssistLevelKey -> (nodeData as? ContainerNode2)?.let { MaxAssistLevel(it.data.value) }
                                MaxRpmKey -> (nodeData as? PlainNode)?.toMaxRpm()
                                ModelKey -> (nodeData as? ListNode)?.decodeStringBytes()
                                MotorTorqueMaxKey -> (nodeData as? PlainNode)?.toMotorTorqueMax()
                                PowerKey -> (nodeData as? PlainNode)?.toPower()
                                RangeKey -> (nodeData as? PlainNode)?.toRange()
                                ReadyToLockStatusKey -> (nodeData as? ContainerNode2)?.toReadyToLockStatus()
                                RideModeKey -> (nodeData as? ContainerNode2)?.toRideMode()
                                RiderPowerKey -> (nodeData as? PlainNode)?.toRiderPower()
                                RiderTorqueKey -> (nodeData as? PlainNode)?.toRiderTorque()
                                SerialNumberKey -> (nodeData as? PlainNode)?.toSerialNumber()
                                SpeedKey -> (nodeData as? PlainNode)?.toSpeed()
                                StateOfChargeKey -> (nodeData as? PlainNode)?.toStateOfCharge()
                                TemperatureKey -> (nodeData as? PlainNode)?.toTemperature()
                                TorqueKey -> (nodeData as? PlainNode)?.toTorque()
                                TotalDistanceKey -> (nodeData as? PlainNode)?.toTotalDistance()
                                VehicleStatusKey -> (nodeData as? ContainerNode2)?.toVehicleStatus()
                                VoltageKey -> (nodeData as? PlainNode)?.toVoltage()
                                GearRatioKey -> (nodeData as? ContainerNode2)?.toGearRatio()
                                WheelSizeKey -> (nodeData as? ContainerNode2)?.toWheelSize()
                            }
                            // Every key is decoded above, but only a BatteryVersionMetric result
                            // survives this cast; any other result becomes null here.
                            mapped as? BatteryVersionMetric
                        } else {
                            null
                        }
                    }
                    is ContainerNode, is EmptyNode -> null
                }
                // Null is emitted rather than skipped, so downstream sees one element for every
                // incoming node.
                downstream.emit(metric)
            }
            6 -> {
                // The safe calls emit a real null, not the string "null", when the metric or its
                // value is missing.
                val metric = value as BatteryVersionMetric?
                metric?.value?.toString().let { downstream.emit(it) }
            }
            7 -> mapEvent(value)
            8 -> {
                // A missing metric or value emits null rather than the string "null".
                val metric = value as ControllerVersionMetric?
                metric?.value?.toString().let { downstream.emit(it) }
            }
            9 -> {
                // States other than AvailableFirmware emit null.
                val state = value as FirmwareState
                (state as? AvailableFirmware).let { downstream.emit(it) }
            }
            10 -> emitMapped(value)
            11 -> {
                // A null model emits null.
                val model = value as Model?
                model?.value.let { downstream.emit(it) }
            }
            12 -> mapValue(value)
            13 -> {
                // A missing serial or value emits null rather than the string "null".
                val serial = value as SerialNumber?
                serial?.value?.toString().let { downstream.emit(it) }
            }
            14 -> mapAndEmit(value)
            15 -> {
                // A null config, or a model that is not a WheelSpec, emits null.
                val config = value as BikeValue?
                (config?.toModel() as? WheelSpec).let { downstream.emit(it) }
            }
            16 -> processRequest(value)
            17 -> {
                // A null config, or a model that is not a ValueSetting, emits null.
                val config = value as BikeValue?
                (config?.toModel() as? ValueSetting).let { downstream.emit(it) }
            }
            18 -> convertAndEmit(value)
            19 -> filterItem(value)
            20 -> process(value)
            21 -> mapAndEmit2(value)
            22 -> dispatch(value)
            23 -> emitMapped2(value)
            24 -> collectSuspend(value)
            25 -> {
                // A null Counted emits a null count.
                val counted = value as Counted?
                counted?.count.let { downstream.emit(it) }
            }
            // A null Counted becomes an empty list, so downstream never receives null from this
            // branch.
            26 -> {
                val counted = value as Counted?
                (counted?.value ?: emptyList()).let { downstream.emit(it) }
            }
            27 -> {
                // Only SOURCES events pass. Other event types are dropped without emitting.
                val event = value as StyleDataLoaded
                if (event.type == StyleDataLoadedType.SOURCES) downstream.emit(event)
            }
            28 -> {
                // Only STYLE events pass. Other event types are dropped without emitting.
                val event = value as StyleDataLoaded
                if (event.type == StyleDataLoadedType.STYLE) downstream.emit(event)
            }
            else -> {
                // Only SPRITE events pass. Other event types are dropped and nothing is emitted
                // for them.
                val event = value as StyleDataLoaded
                if (event.type == StyleDataLoadedType.SPRITE) downstream.emit(event)
            }
        }
    }

}
