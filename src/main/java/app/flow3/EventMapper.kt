/*
 * Turns each value from one upstream flow into the value its downstream collector expects, with
 * the transform chosen once by the branch number given at construction. emit casts the incoming
 * value to the type that branch expects, builds a result and passes it to downstream. The
 * transforms cover grouping FAQ entries, building the support item list, lock and vehicle flags,
 * firmware and subscription state, and filtering map style events by type. The Node branches all
 * take the same path: read a DocumentNode's data, look up its key with keyOf in Labeled.REGISTRY,
 * check that the data has the shape that key expects, call the matching mapper, then narrow the
 * result to the type that branch serves, with null for every failed step. Apart from the two
 * constructor fields no state is kept between calls, so output order follows input order.
 */
package app.flow3

import app.mapping.toModel as decodeStringBytes
import app.mapping.toAssistThrustOne as toAssistThrust1
import app.mapping.toAssistThrustTwo as toAssistThrust2
import app.mapping.toAssistThrustThree as toAssistThrust3
import app.mapping.toAssistThrustFour as toAssistThrust4
import app.mapping.toBattery1StateOfCharge
import app.mapping.toBattery2StateOfCharge
import app.mapping.toBatteryVersion
import app.mapping.toCadence
import app.mapping.toControllerTemperature
import app.mapping.toControllerVersion
import app.mapping.toCurrent
import app.mapping.toCycleCount
import app.mapping.toRange as toDoubleValue
import app.mapping.toDrivetrainTemperature
import app.mapping.toGearRatio as toGroupInfo
import app.mapping.toHealth
import app.mapping.toIotBatterySoc
import app.mapping.toIotBatteryTemperature
import app.mapping.toIotBatteryVoltage
import app.mapping.toLights
import app.mapping.toLock
import app.mapping.toMaxRpm
import app.mapping.toMotorTorqueMax
import app.mapping.toTotalDistance as toOptionalValue
import app.mapping.toAssistLevel as toPairedDevice
import app.mapping.toPower
import app.mapping.toRideMode as toRangeInfo
import app.mapping.toReadyToLock as toReadyToLockStatus
import app.mapping.toRiderPower
import app.mapping.toRiderTorque
import app.mapping.toSerialNumber
import app.mapping.toSpeed
import app.mapping.toStateOfCharge
import app.mapping.toTemperature
import app.mapping.toTorque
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
import app.model.CadenceKey
import app.model.ControllerTemperatureKey
import app.model.ControllerVersionKey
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
import app.node.ContainerNode
import app.node.GroupElement
import app.node.Node
import app.node.PlainNode
import app.node.RawElement
import app.node.ValueElement
import kotlinx.coroutines.flow.FlowCollector
import app.auth.ui.toModel
import app.config.isFeatureAllowed
import e8.PelroRenState
import app.dashboard.AssistState
import app.dashboard.LockStatus
import app.firmware.AvailableFirmware
import app.firmware.FirmwareState
import app.mapping.toAssistLevel
import app.mapping.toGearRatio
import app.mapping.toRange
import app.mapping.toRideMode
import app.mapping.toTotalDistance
import app.model.BatteryVersionMetric
import app.model.BikeValue
import app.model.ControllerVersionMetric
import app.model.Model
import app.model.SerialNumber
import app.model.Vehicle
import app.node.ContainerNode2
import app.node.DocumentNode
import app.node.ListNode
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
import subscription.state.ActiveValueSource
import subscription.state.ValueHolder
import app.node.ElementNode
import app.node.ValueNode
import app.mapping.toWheelSize as toGroupInfoB
import app.mapping.toSerialNumber as toLongValueA
import app.mapping.toBatteryVersion as toLongValueB
import app.mapping.toControllerVersion as toLongValueC
import app.mapping.toCycleCount as toLongValueD
import app.mapping.toAssistThrustOne as toMeasurementA
import app.mapping.toAssistThrustTwo as toMeasurementB
import app.mapping.toAssistThrustThree as toMeasurementC
import app.mapping.toAssistThrustFour as toMeasurementD
import app.mapping.toLights as toNamedItemA
import app.mapping.toLock as toNamedItemB
import app.mapping.toReadyToLock as toNamedItemC
import app.mapping.toVehicleStatus as toNamedItemD
import app.mapping.toSpeed as toSpeedValue
import app.mapping.toCurrent as toTypeEighteenValue
import app.mapping.toRiderPower as toTypeEightValue
import app.mapping.toTemperature as toTypeElevenValue
import app.mapping.toBattery2StateOfCharge as toTypeFifteenValue
import app.mapping.toMaxRpm as toTypeFiveValue
import app.mapping.toBattery1StateOfCharge as toTypeFourteenValue
import app.mapping.toIotBatteryVoltage as toTypeFourValue
import app.mapping.toDrivetrainTemperature as toTypeNineteenValue
import app.mapping.toRiderTorque as toTypeNineValue
import app.mapping.toHealth as toTypeOneValue
import app.mapping.toControllerTemperature as toTypeSeventeenValue
import app.mapping.toPower as toTypeSevenValue
import app.mapping.toCadence as toTypeSixteenValue
import app.mapping.toMotorTorqueMax as toTypeSixValue
import app.mapping.toStateOfCharge as toTypeTenValue
import app.mapping.toVoltage as toTypeThirteenValue
import app.mapping.toIotBatteryTemperature as toTypeThreeValue
import app.mapping.toTorque as toTypeTwelveValue
import app.mapping.toIotBatterySoc as toTypeTwoValue
import app.mapping.toModel
import app.node.GroupInfo
import app.node.ScalarElement
import app.node.NumberData
import app.node.StateData
import app.node.TextData
import app.model.AssistThrustThree
import app.mapping.toSpeed as toRawValue
import app.model.AssistThrustFour
import app.lookup.keyOf
import app.model.PropertyValue
import app.model.GearRatio

/*
 * Maps each incoming node to the typed value stored under its key and forwards
 * it downstream; nodes without such a value are forwarded as null.
 */
// Maps a node's keyed data to its value and emits the result downstream;
// null is emitted when there is no key, no matching data or no keyed data at all.
/**
 * Sits between a flow and its downstream collector, mapping each node to a BikeValue or null. It
 * emits exactly one item per received value, so the downstream collector must accept null.
 */
/**
 * Maps node events to values and passes them on to the downstream collector.
 */
// Maps each node event's labeled value to its typed value and forwards that value downstream.
/**
 * Maps a node's data to a value by its key and passes the result downstream.
 */
// Maps each node to the value of its key and passes the result downstream;
// nodes without a known key, and nodes that carry no data, give null.
/**
 * Adapts a stream of Node values into a stream of GearRatio?, forwarding to the wrapped collector.
 */
/**
 * Maps each incoming Node to at most one ControllerVersionMetric and passes it on to downstream,
 * one output per input.
 */
class EventMapper(
    @JvmField val downstream: FlowCollector<Any?>,
    @JvmField val branch: Int,
) : FlowCollector<Any?> {
    /**
     * Called by the upstream flow once per value. branch alone picks the cast and the transform,
     * so a value of the wrong runtime type for the chosen branch fails with ClassCastException at
     * the as cast instead of being skipped. Each emission runs in the caller's coroutine and
     * suspends only inside downstream.emit, so a slow downstream collector also holds back the
     * upstream producer.
     */
    override suspend fun emit(value: Any?) {
        // branch is fixed at construction and read again on every call, so one instance always
        // applies the same transform. Numbers 0 to 28 have their own cases; any other number,
        // negative or above 28, falls into the final else and is treated as a map style event.
        when (branch) {
            0 -> {
                // The cast checks only that the value is a List. The element type is erased at
                // runtime, so a list holding something other than FaqEntity is not caught here; it
                // fails later, when groupBy reads groupTitle from that element.
                val faqList = value as List<FaqEntity>
                // groupBy keeps titles in the order each is first met and keeps input order inside
                // each group. Example: entities titled A, B, A give two FaqGroups, A holding the
                // first and third entity and B the second. An empty input list emits an empty
                // list, not null.
                faqList.groupBy { it.groupTitle }
                    .map { (title, entities) ->
                        FaqGroup(
                            title = title,
                            faqs = entities.mapTo(ArrayList()) { Faq(it.id, it.question, it.answer) },
                        )
                    }.let { downstream.emit(it) }
            }
            1 -> {
                // The nullable cast lets null through, and the let then emits null. Any other
                // value that is not a FaqEntity throws.
                val entity = value as FaqEntity?
                entity?.let { Faq(it.id, it.question, it.answer) }.let { downstream.emit(it) }
            }
            2 -> {
                // current() is read once per incoming holder, so the list reflects the source at
                // the moment this value arrives. A later change of source shows up only with the
                // next holder value.
                val state = value as ValueHolder
                // Item order is the display order. GarvoTia appears between SupportItemTwo and
                // SupportItemThree, and only while the current source is an ActiveValueSource.
                buildList {
                    // The fixed entries are referred to by name and are not constructed here. Only
                    // GarvoTia is built fresh on each emission, from the ActiveValueSource found
                    // just above.
                    add(SupportItemOne)
                    // SupportItemOne and SupportItemTwo always open the list, whatever the state
                    // holds.
                    add(SupportItemTwo)
                    (state.current().source as? ActiveValueSource)?.let { add(GarvoTia(it)) }
                    add(SupportItemThree)
                    // isFeatureAllowed() is called again on every emission, so SupportItemFour
                    // follows the setting only when a new ValueHolder value arrives. With both
                    // optional entries present the list has seven items; with neither it has five.
                    if (isFeatureAllowed()) add(SupportItemFour)
                    add(SupportItemFive)
                    add(SupportItemSix)
                }.let { downstream.emit(it) }
            }
            3 -> {
                // The safe cast yields null for any AssistState that is not a LockStatus, and the
                // elvis turns that null into false. Only a LockStatus whose isLocked is true emits
                // true.
                val assistState = value as AssistState
                ((assistState as? LockStatus)?.isLocked ?: false).let { downstream.emit(it) }
            }
            4 -> {
                // Emits true for any non-null Vehicle and false for null. The vehicle itself is
                // not passed on, so downstream sees only whether one exists.
                val vehicle = value as Vehicle?
                (vehicle != null).let { downstream.emit(it) }
            }
            5 -> {
                // A ContainerNode or ElementNode skips the key lookup and emits null. For a
                // DocumentNode the full key table runs first and the type check comes afterwards.
                // Example: data that is a PlainNode under SpeedKey calls toSpeed and is then
                // dropped unless that call returned a BatteryVersionMetric.
                val node = value as Node
                // Only BatteryVersionMetric results are passed on; every other result becomes null.
                val metric = when (node) {
                    is DocumentNode -> {
                        // The data is read once and reused, so the key lookup and every shape cast
                        // below work on the same object.
                        val nodeData = node.data
                        // keyOf searches Labeled.REGISTRY for the data. A null result means the
                        // data carries no known key, and the else part below emits null without
                        // calling any mapper.
                        val key = keyOf(nodeData, Labeled.REGISTRY)
                        if (key != null) {
                            val mapped: Any? = when (key) {
                                // The keys for assist level, lights, lock, max assist level,
                                // ready-to-lock, ride mode, vehicle status, gear ratio and wheel
                                // size expect ContainerNode2. ModelKey expects ListNode, and every
                                // other key expects PlainNode. Data of any other shape makes the
                                // safe cast yield null, and the mapper is not called.
                                AssistLevelKey -> (nodeData as? ContainerNode2)?.let(::toAssistLevel)
                                AssistThrust1Key -> (nodeData as? PlainNode)?.let(::toAssistThrust1)
                                AssistThrust2Key -> (nodeData as? PlainNode)?.let(::toAssistThrust2)
                                AssistThrust3Key -> (nodeData as? PlainNode)?.let(::toAssistThrust3)
                                AssistThrust4Key -> (nodeData as? PlainNode)?.let(::toAssistThrust4)
                                Battery1StateOfChargeKey -> (nodeData as? PlainNode)?.let(::toBattery1StateOfCharge)
                                Battery2StateOfChargeKey -> (nodeData as? PlainNode)?.let(::toBattery2StateOfCharge)
                                // A BatteryVersionKey reading is the only mapped value that can
                                // pass the cast below, and only if toBatteryVersion returns a
                                // BatteryVersionMetric. A PlainNode under any other key is still
                                // mapped and then dropped as null.
                                BatteryVersionKey -> (nodeData as? PlainNode)?.let(::toBatteryVersion)
                                CadenceKey -> (nodeData as? PlainNode)?.let(::toCadence)
                                ControllerTemperatureKey -> (nodeData as? PlainNode)?.let(::toControllerTemperature)
                                ControllerVersionKey -> (nodeData as? PlainNode)?.let(::toControllerVersion)
                                CurrentKey -> (nodeData as? PlainNode)?.let(::toCurrent)
                                CycleCountKey -> (nodeData as? PlainNode)?.let(::toCycleCount)
                                DrivetrainTemperatureKey -> (nodeData as? PlainNode)?.let(::toDrivetrainTemperature)
                                HealthKey -> (nodeData as? PlainNode)?.let(::toHealth)
                                IotBatterySocKey -> (nodeData as? PlainNode)?.let(::toIotBatterySoc)
                                IotBatteryTemperatureKey -> (nodeData as? PlainNode)?.let(::toIotBatteryTemperature)
                                IotBatteryVoltageKey -> (nodeData as? PlainNode)?.let(::toIotBatteryVoltage)
                                LightsKey -> (nodeData as? ContainerNode2)?.let(::toLights)
                                LockKey -> (nodeData as? ContainerNode2)?.let(::toLock)
                                // No app.mapping function is used here: MaxAssistLevel wraps
                                // value.identifier of the ContainerNode2 as it stands, so whatever
                                // that field holds is passed on unchanged.
                                MaxAssistLevelKey -> (nodeData as? ContainerNode2)?.let { MaxAssistLevel(it.value.identifier) }
                                MaxRpmKey -> (nodeData as? PlainNode)?.let(::toMaxRpm)
                                // decodeStringBytes is app.mapping.toModel imported under another
                                // name. It is the only mapper in this table that takes a ListNode.
                                ModelKey -> (nodeData as? ListNode)?.let(::decodeStringBytes)
                                MotorTorqueMaxKey -> (nodeData as? PlainNode)?.let(::toMotorTorqueMax)
                                PowerKey -> (nodeData as? PlainNode)?.let(::toPower)
                                RangeKey -> (nodeData as? PlainNode)?.let(::toRange)
                                ReadyToLockStatusKey -> (nodeData as? ContainerNode2)?.let(::toReadyToLockStatus)
                                RideModeKey -> (nodeData as? ContainerNode2)?.let(::toRideMode)
                                RiderPowerKey -> (nodeData as? PlainNode)?.let(::toRiderPower)
                                RiderTorqueKey -> (nodeData as? PlainNode)?.let(::toRiderTorque)
                                SerialNumberKey -> (nodeData as? PlainNode)?.let(::toSerialNumber)
                                SpeedKey -> (nodeData as? PlainNode)?.let(::toSpeed)
                                StateOfChargeKey -> (nodeData as? PlainNode)?.let(::toStateOfCharge)
                                TemperatureKey -> (nodeData as? PlainNode)?.let(::toTemperature)
                                TorqueKey -> (nodeData as? PlainNode)?.let(::toTorque)
                                TotalDistanceKey -> (nodeData as? PlainNode)?.let(::toTotalDistance)
                                VehicleStatusKey -> (nodeData as? ContainerNode2)?.let(::toVehicleStatus)
                                VoltageKey -> (nodeData as? PlainNode)?.let(::toVoltage)
                                // app.mapping.toGearRatio is also imported as toGroupInfo. Both
                                // names refer to the same function, so branches that use either
                                // name give the same result for the same data.
                                GearRatioKey -> (nodeData as? ContainerNode2)?.let(::toGearRatio)
                                WheelSizeKey -> (nodeData as? ContainerNode2)?.let(::toWheelSize)
                                else -> throw NoWhenBranchMatchedException()
                            }
                            // as? yields null instead of throwing when the type does not match. A
                            // valid reading under any other key is therefore turned into null
                            // here, after its mapper has already run.
                            mapped as? BatteryVersionMetric
                        } else {
                            // Reached when keyOf found no key, so no mapper runs for this node.
                            null
                        }
                    }
                    is ContainerNode, is ElementNode -> null
                }
                // Exactly one emission per node, null included. This keeps the downstream stream
                // aligned one-to-one with the node stream.
                downstream.emit(metric)
            }
            6 -> {
                // A null metric and a metric whose value is null both emit null. Any other value
                // is emitted as its toString() text; for example, an integer value 42 becomes the
                // string 42.
                val metric = value as BatteryVersionMetric?
                metric?.value?.toString().let { downstream.emit(it) }
            }
            // Each Node branch from here on hands off to a private method that repeats the key
            // dispatch with a different result type. Each method's narrowing cast decides which
            // results reach downstream and which become null.
            7 -> mapEvent(value as Node)
            8 -> {
                // Applies the same text conversion as branch 6, here to a ControllerVersionMetric.
                // Null in, or a null value, gives null out.
                val metric = value as ControllerVersionMetric?
                metric?.value?.toString().let { downstream.emit(it) }
            }
            9 -> {
                // Every FirmwareState that is not an AvailableFirmware becomes null. Downstream
                // therefore sees either an AvailableFirmware or null, one per incoming state.
                val state = value as FirmwareState
                (state as? AvailableFirmware).let { downstream.emit(it) }
            }
            // emitMapped keeps only results that are a PropertyValue.
            10 -> emitMapped(value as Node)
            11 -> {
                // A null Model emits null. Unlike branches 6, 8 and 13, the value is passed on as
                // it is and is not turned into text.
                val model = value as Model?
                model?.value.let { downstream.emit(it) }
            }
            // mapValue keeps only results that are a Model. Its choice keys read ValueNode data
            // where the other methods read ContainerNode2.
            12 -> mapValue(value as Node)
            13 -> {
                // SerialNumber is turned into text in the same way as the version metrics: a null
                // holder or a null value emits null, any other value emits its toString().
                val serial = value as SerialNumber?
                serial?.value?.toString().let { downstream.emit(it) }
            }
            // mapAndEmit keeps BikeValue results. Its key table lists the keys in a different
            // order from branch 5, which does not change any result, because each key matches
            // exactly one case.
            14 -> mapAndEmit(value as Node)
            15 -> {
                // Kotlin picks the imported toModel overload that accepts a BikeValue. Its result
                // is kept only when it is a WheelSpec, so a null config, or a result of any other
                // kind, emits null.
                val config = value as BikeValue?
                (config?.let(::toModel) as? WheelSpec).let { downstream.emit(it) }
            }
            // processRequest emits the mapper result without any narrowing cast, so downstream
            // receives whatever type the matching mapper returns.
            16 -> processRequest(value as Node)
            17 -> {
                // Works like branch 15, except that only a ValueSetting result is kept; any other
                // result becomes null.
                val config = value as BikeValue?
                (config?.let(::toModel) as? ValueSetting).let { downstream.emit(it) }
            }
            // convertAndEmit reads a third family of data shapes (GroupInfo, ScalarElement,
            // ListNode) and keeps BikeValue results.
            18 -> convertAndEmit(value)
            // filterItem reads StateData, NumberData and TextData, a shape family that no other
            // branch uses.
            19 -> filterItem(value as Node)
            // process narrows the mapped result to AssistThrustThree.
            20 -> process(value)
            // mapAndEmit2 narrows the mapped result to AssistThrustFour.
            21 -> mapAndEmit2(value)
            // dispatch keeps BikeValue results and reads node.data again inside each case.
            22 -> dispatch(value)
            // emitMapped2 narrows the mapped result to GearRatio.
            23 -> emitMapped2(value as Node)
            // Ends in convertAndEmit, the same method as branch 18, so branches 18 and 24 give
            // identical output for the same input.
            24 -> collectSuspend(value)
            25 -> {
                // A null state emits a null limit.
                val counted = value as PelroRenState?
                counted?.allowedSubUsersLimit.let { downstream.emit(it) }
            }
            // A null state becomes an empty list, so downstream never receives null from this
            // branch. The users go out as the repository's usersFlow gives them (VehicleUser).
            26 -> {
                // Each user becomes a new app.settings2.VehicleUser holding only id and name, in
                // the order of users. Any other fields of the source entries are not carried over.
                val counted = value as PelroRenState?
                (counted?.users ?: emptyList()).map { app.settings2.VehicleUser(it.id, it.name) }.let { downstream.emit(it) }
            }
            27 -> {
                // Only events whose type is SOURCES are passed on. Events of any other type
                // produce no emission at all, so downstream can see fewer items than arrive here.
                val event = value as StyleDataLoaded
                if (event.type == StyleDataLoadedType.SOURCES) downstream.emit(event)
            }
            28 -> {
                // Same filter as branch 27, keeping STYLE events only.
                val event = value as StyleDataLoaded
                if (event.type == StyleDataLoadedType.STYLE) downstream.emit(event)
            }
            else -> {
                // Reached for every branch number not listed above. It keeps only SPRITE events,
                // and a value that is not a StyleDataLoaded throws at the cast.
                val event = value as StyleDataLoaded
                if (event.type == StyleDataLoadedType.SPRITE) downstream.emit(event)
            }
        }
    }


    /**
     * Used by branch 7. It reads the document's data as the element family (GroupElement,
     * ValueElement, RawElement) rather than the node family, calls the mapper for the key, and
     * keeps the result only when it is a ControllerVersionMetric. Exactly one value is emitted per
     * node.
     */
    private suspend fun mapEvent(value: Node) {
        // The when has no else branch, so a new Node subtype must be handled here before this
        // compiles. Any result that is not a ControllerVersionMetric (see the cast after the key
        // switch) is sent as null.
        val item = when (value) {
            is DocumentNode -> {
                // The element is read once, so the key lookup and every shape cast below see the
                // same object.
                val element = value.data
                // An element whose shape does not fit its key maps to null.
                when (keyOf(element, Labeled.REGISTRY)) {
                    // A document whose element has no label yields null. A key with no branch here
                    // throws NoWhenBranchMatchedException.
                    null -> null
                    // toPairedDevice is app.mapping.toAssistLevel under an alias. The GroupElement
                    // keys are assist level, lights, lock, max assist level, ready-to-lock, ride
                    // mode, vehicle status, gear ratio and wheel size; the rest read ValueElement,
                    // apart from ModelKey.
                    AssistLevelKey -> (element as? GroupElement)?.let(::toPairedDevice)
                    AssistThrust1Key -> (element as? ValueElement)?.let(::toAssistThrust1)
                    AssistThrust2Key -> (element as? ValueElement)?.let(::toAssistThrust2)
                    AssistThrust3Key -> (element as? ValueElement)?.let(::toAssistThrust3)
                    AssistThrust4Key -> (element as? ValueElement)?.let(::toAssistThrust4)
                    Battery1StateOfChargeKey -> (element as? ValueElement)?.let(::toBattery1StateOfCharge)
                    Battery2StateOfChargeKey -> (element as? ValueElement)?.let(::toBattery2StateOfCharge)
                    BatteryVersionKey -> (element as? ValueElement)?.let(::toBatteryVersion)
                    CadenceKey -> (element as? ValueElement)?.let(::toCadence)
                    ControllerTemperatureKey -> (element as? ValueElement)?.let(::toControllerTemperature)
                    // This is the case whose result can pass the ControllerVersionMetric cast,
                    // provided toControllerVersion returns that type for a ValueElement. All the
                    // other keys still run their mappers before being dropped.
                    ControllerVersionKey -> (element as? ValueElement)?.let(::toControllerVersion)
                    CurrentKey -> (element as? ValueElement)?.let(::toCurrent)
                    CycleCountKey -> (element as? ValueElement)?.let(::toCycleCount)
                    DrivetrainTemperatureKey -> (element as? ValueElement)?.let(::toDrivetrainTemperature)
                    HealthKey -> (element as? ValueElement)?.let(::toHealth)
                    IotBatterySocKey -> (element as? ValueElement)?.let(::toIotBatterySoc)
                    IotBatteryTemperatureKey -> (element as? ValueElement)?.let(::toIotBatteryTemperature)
                    IotBatteryVoltageKey -> (element as? ValueElement)?.let(::toIotBatteryVoltage)
                    LightsKey -> (element as? GroupElement)?.let(::toLights)
                    LockKey -> (element as? GroupElement)?.let(::toLock)
                    // Wraps value.identifier of the GroupElement directly, with no mapper function
                    // in between.
                    MaxAssistLevelKey -> (element as? GroupElement)?.let { MaxAssistLevel(it.value.identifier) }
                    MaxRpmKey -> (element as? ValueElement)?.let(::toMaxRpm)
                    // RawElement is used only for ModelKey. decodeStringBytes is the alias of
                    // app.mapping.toModel.
                    ModelKey -> (element as? RawElement)?.let(::decodeStringBytes)
                    MotorTorqueMaxKey -> (element as? ValueElement)?.let(::toMotorTorqueMax)
                    PowerKey -> (element as? ValueElement)?.let(::toPower)
                    RangeKey -> (element as? ValueElement)?.let(::toDoubleValue)
                    ReadyToLockStatusKey -> (element as? GroupElement)?.let(::toReadyToLockStatus)
                    // toRangeInfo is an alias of app.mapping.toRideMode.
                    RideModeKey -> (element as? GroupElement)?.let(::toRangeInfo)
                    RiderPowerKey -> (element as? ValueElement)?.let(::toRiderPower)
                    RiderTorqueKey -> (element as? ValueElement)?.let(::toRiderTorque)
                    SerialNumberKey -> (element as? ValueElement)?.let(::toSerialNumber)
                    SpeedKey -> (element as? ValueElement)?.let(::toSpeed)
                    StateOfChargeKey -> (element as? ValueElement)?.let(::toStateOfCharge)
                    TemperatureKey -> (element as? ValueElement)?.let(::toTemperature)
                    TorqueKey -> (element as? ValueElement)?.let(::toTorque)
                    // toOptionalValue is an alias of app.mapping.toTotalDistance.
                    TotalDistanceKey -> (element as? ValueElement)?.let(::toOptionalValue)
                    VehicleStatusKey -> (element as? GroupElement)?.let(::toVehicleStatus)
                    VoltageKey -> (element as? ValueElement)?.let(::toVoltage)
                    // toGroupInfo is an alias of app.mapping.toGearRatio.
                    GearRatioKey -> (element as? GroupElement)?.let(::toGroupInfo)
                    WheelSizeKey -> (element as? GroupElement)?.let(::toWheelSize)
                    else -> throw NoWhenBranchMatchedException()
                } as? ControllerVersionMetric
            }
            is ContainerNode, is ElementNode -> null
        }
        // One emission per node, null for every path that does not produce a
        // ControllerVersionMetric.
        downstream.emit(item)
    }

    /**
     * Used by branch 12. The choice keys read ValueNode data, the model reads ListNode, and the
     * rest read PlainNode. A null key short-circuits through ?.let to null without entering the
     * when, so the throwing else is reached only by a real key with no case.
     */
    private suspend fun mapValue(value: Node) {
        // The declared type Model? makes every path end as a Model or as null. The as? Model after
        // the key when enforces this for the mapped results.
        val mapped: Model? = when (value) {
            is ElementNode,
            is ContainerNode -> null

            is DocumentNode -> {
                // Unlike branch 5 and dispatch, which read ContainerNode2 for the choice keys,
                // this method expects ValueNode. A ContainerNode2 under those keys therefore maps
                // to null here.
                val contents = value.data
                // Each key expects its own payload shape; a payload of another shape maps to null.
                keyOf(contents, Labeled.REGISTRY)?.let { key ->
                    when (key) {
                        // A key with no branch here throws NoWhenBranchMatchedException.
                        AssistLevelKey           -> (contents as? ValueNode)?.let(::toAssistLevel)
                        // Each of the four thrust keys has its own mapper. A PlainNode under one
                        // of these keys goes through that mapper and is kept only if the result is
                        // a Model.
                        AssistThrust1Key         -> (contents as? PlainNode)?.let(::toAssistThrust1)
                        AssistThrust2Key         -> (contents as? PlainNode)?.let(::toAssistThrust2)
                        AssistThrust3Key         -> (contents as? PlainNode)?.let(::toAssistThrust3)
                        AssistThrust4Key         -> (contents as? PlainNode)?.let(::toAssistThrust4)
                        Battery1StateOfChargeKey -> (contents as? PlainNode)?.let(::toBattery1StateOfCharge)
                        Battery2StateOfChargeKey -> (contents as? PlainNode)?.let(::toBattery2StateOfCharge)
                        BatteryVersionKey        -> (contents as? PlainNode)?.let(::toBatteryVersion)
                        CadenceKey               -> (contents as? PlainNode)?.let(::toCadence)
                        ControllerTemperatureKey -> (contents as? PlainNode)?.let(::toControllerTemperature)
                        ControllerVersionKey     -> (contents as? PlainNode)?.let(::toControllerVersion)
                        CurrentKey               -> (contents as? PlainNode)?.let(::toCurrent)
                        CycleCountKey            -> (contents as? PlainNode)?.let(::toCycleCount)
                        DrivetrainTemperatureKey -> (contents as? PlainNode)?.let(::toDrivetrainTemperature)
                        HealthKey                -> (contents as? PlainNode)?.let(::toHealth)
                        IotBatterySocKey         -> (contents as? PlainNode)?.let(::toIotBatterySoc)
                        IotBatteryTemperatureKey -> (contents as? PlainNode)?.let(::toIotBatteryTemperature)
                        IotBatteryVoltageKey     -> (contents as? PlainNode)?.let(::toIotBatteryVoltage)
                        LightsKey                -> (contents as? ValueNode)?.let(::toLights)
                        LockKey                  -> (contents as? ValueNode)?.let(::toLock)
                        // Builds MaxAssistLevel straight from value.identifier of the ValueNode,
                        // with no mapper function.
                        MaxAssistLevelKey        -> (contents as? ValueNode)?.let { MaxAssistLevel(it.value.identifier) }
                        MaxRpmKey                -> (contents as? PlainNode)?.let(::toMaxRpm)
                        // The only key whose payload is a ListNode; a ValueNode or PlainNode under
                        // this key maps to null.
                        ModelKey                 -> (contents as? ListNode)?.let(::toModel)
                        // The PlainNode keys run their mapper and then meet the Model cast. Any
                        // result of another type is emitted as null.
                        MotorTorqueMaxKey        -> (contents as? PlainNode)?.let(::toMotorTorqueMax)
                        PowerKey                 -> (contents as? PlainNode)?.let(::toPower)
                        RangeKey                 -> (contents as? PlainNode)?.let(::toRange)
                        ReadyToLockStatusKey     -> (contents as? ValueNode)?.let(::toReadyToLockStatus)
                        RideModeKey              -> (contents as? ValueNode)?.let(::toRideMode)
                        RiderPowerKey            -> (contents as? PlainNode)?.let(::toRiderPower)
                        RiderTorqueKey           -> (contents as? PlainNode)?.let(::toRiderTorque)
                        SerialNumberKey          -> (contents as? PlainNode)?.let(::toSerialNumber)
                        SpeedKey                 -> (contents as? PlainNode)?.let(::toSpeed)
                        StateOfChargeKey         -> (contents as? PlainNode)?.let(::toStateOfCharge)
                        TemperatureKey           -> (contents as? PlainNode)?.let(::toTemperature)
                        TorqueKey                -> (contents as? PlainNode)?.let(::toTorque)
                        TotalDistanceKey         -> (contents as? PlainNode)?.let(::toTotalDistance)
                        // Vehicle status reads ValueNode, like the other choice keys in this
                        // method.
                        VehicleStatusKey         -> (contents as? ValueNode)?.let(::toVehicleStatus)
                        VoltageKey               -> (contents as? PlainNode)?.let(::toVoltage)
                        GearRatioKey             -> (contents as? ValueNode)?.let(::toGearRatio)
                        // Wheel size is the last key listed; any key after it in the registry that
                        // has no case reaches the throwing else.
                        WheelSizeKey             -> (contents as? ValueNode)?.let(::toWheelSize)
                        else -> throw NoWhenBranchMatchedException()
                    } as? Model
                }
            }
        }
        // One emission per node, a Model or null.
        downstream.emit(mapped)
    }
    /**
     * Used by branch 14. It uses the same node family as branch 5 (PlainNode, ContainerNode2,
     * ListNode), wraps each mapper call in a lambda, and keeps the results that are a BikeValue.
     */
    private suspend fun mapAndEmit(value: Node) {
        val result: BikeValue? = when (value) {
            is DocumentNode -> {
                // event is the document's data and not a separate event object; the key lookup and
                // every cast below use it.
                val event = value.data
                val key = keyOf(event, Labeled.REGISTRY)
                // key?.let skips the whole table for data with no registry key, so result is null
                // for it.
                key?.let {
                    when (it) {
                        // The option keys read ContainerNode2, the model reads ListNode; the rest
                        // read PlainNode.
                        SerialNumberKey -> (event as? PlainNode)?.let { data -> toSerialNumber(data) }
                        ControllerVersionKey -> (event as? PlainNode)?.let { data -> toControllerVersion(data) }
                        BatteryVersionKey -> (event as? PlainNode)?.let { data -> toBatteryVersion(data) }
                        CycleCountKey -> (event as? PlainNode)?.let { data -> toCycleCount(data) }
                        // toRideMode is called by its own name here. Other methods reach the same
                        // function through the alias toRangeInfo.
                        RideModeKey -> (event as? ContainerNode2)?.let { data -> toRideMode(data) }
                        // toAssistLevel is called by its own name here. processRequest, process,
                        // mapAndEmit2, dispatch and the emitMapped methods call the same function
                        // as toPairedDevice.
                        AssistLevelKey -> (event as? ContainerNode2)?.let { data -> toAssistLevel(data) }
                        MaxRpmKey -> (event as? PlainNode)?.let { data -> toMaxRpm(data) }
                        MotorTorqueMaxKey -> (event as? PlainNode)?.let { data -> toMotorTorqueMax(data) }
                        RiderTorqueKey -> (event as? PlainNode)?.let { data -> toRiderTorque(data) }
                        RiderPowerKey -> (event as? PlainNode)?.let { data -> toRiderPower(data) }
                        SpeedKey -> (event as? PlainNode)?.let { data -> toSpeed(data) }
                        CadenceKey -> (event as? PlainNode)?.let { data -> toCadence(data) }
                        HealthKey -> (event as? PlainNode)?.let { data -> toHealth(data) }
                        StateOfChargeKey -> (event as? PlainNode)?.let { data -> toStateOfCharge(data) }
                        // toTotalDistance is called directly here; the alias toOptionalValue
                        // refers to the same function.
                        TotalDistanceKey -> (event as? PlainNode)?.let { data -> toTotalDistance(data) }
                        RangeKey -> (event as? PlainNode)?.let { data -> toRange(data) }
                        LightsKey -> (event as? ContainerNode2)?.let { data -> toLights(data) }
                        LockKey -> (event as? ContainerNode2)?.let { data -> toLock(data) }
                        ReadyToLockStatusKey -> (event as? ContainerNode2)?.let { data -> toReadyToLockStatus(data) }
                        VehicleStatusKey -> (event as? ContainerNode2)?.let { data -> toVehicleStatus(data) }
                        ControllerTemperatureKey -> (event as? PlainNode)?.let { data -> toControllerTemperature(data) }
                        PowerKey -> (event as? PlainNode)?.let { data -> toPower(data) }
                        DrivetrainTemperatureKey -> (event as? PlainNode)?.let { data -> toDrivetrainTemperature(data) }
                        Battery1StateOfChargeKey -> (event as? PlainNode)?.let { data -> toBattery1StateOfCharge(data) }
                        Battery2StateOfChargeKey -> (event as? PlainNode)?.let { data -> toBattery2StateOfCharge(data) }
                        VoltageKey -> (event as? PlainNode)?.let { data -> toVoltage(data) }
                        TorqueKey -> (event as? PlainNode)?.let { data -> toTorque(data) }
                        TemperatureKey -> (event as? PlainNode)?.let { data -> toTemperature(data) }
                        CurrentKey -> (event as? PlainNode)?.let { data -> toCurrent(data) }
                        AssistThrust1Key -> (event as? PlainNode)?.let { data -> toAssistThrust1(data) }
                        AssistThrust2Key -> (event as? PlainNode)?.let { data -> toAssistThrust2(data) }
                        AssistThrust3Key -> (event as? PlainNode)?.let { data -> toAssistThrust3(data) }
                        AssistThrust4Key -> (event as? PlainNode)?.let { data -> toAssistThrust4(data) }
                        IotBatterySocKey -> (event as? PlainNode)?.let { data -> toIotBatterySoc(data) }
                        IotBatteryVoltageKey -> (event as? PlainNode)?.let { data -> toIotBatteryVoltage(data) }
                        IotBatteryTemperatureKey -> (event as? PlainNode)?.let { data -> toIotBatteryTemperature(data) }
                        // decodeStringBytes is the alias of app.mapping.toModel. ListNode data
                        // under any other key maps to null, because those keys cast to PlainNode
                        // or ContainerNode2.
                        ModelKey -> (event as? ListNode)?.let { data -> decodeStringBytes(data) }
                        GearRatioKey -> (event as? ContainerNode2)?.let { data -> toGearRatio(data) }
                        WheelSizeKey -> (event as? ContainerNode2)?.let { data -> toWheelSize(data) }
                        // MaxAssistLevel wraps value.identifier of the ContainerNode2 directly,
                        // with no mapper function.
                        MaxAssistLevelKey -> (event as? ContainerNode2)?.let { data -> MaxAssistLevel(data.value.identifier) }
                        else -> throw NoWhenBranchMatchedException()
                    } as? BikeValue
                }
            }
            is ElementNode -> null
            is ContainerNode -> null
        }
        // One emission per node: null for an ElementNode, a ContainerNode, a missing key, a shape
        // mismatch or a result that is not a BikeValue.
        downstream.emit(result)
    }

    /**
     * Used by branch 16. Calls the mappers through their aliased names (toTypeOneValue,
     * toLongValueA, toMeasurementA and so on), each an alias of one app.mapping function, and
     * emits the result with no type check, so the runtime type of the output depends on the key.
     */
    private suspend fun processRequest(node: Node) {
        val resolved = when (node) {
            is DocumentNode -> {
                val nodeData = node.data
                // When the key is null the if yields null before the when runs, so the throwing
                // else is reached only by a key that has no case here.
                val resolvedKey = keyOf(nodeData, Labeled.REGISTRY)
                // A key with no branch here throws NoWhenBranchMatchedException.
                if (resolvedKey == null) null else when (resolvedKey) {
                    // toTypeOneValue is an alias of app.mapping.toHealth. Each toType...Value name
                    // below stands for one mapper, as given by its import alias.
                    HealthKey -> (nodeData as? PlainNode)?.let(::toTypeOneValue)
                    IotBatterySocKey -> (nodeData as? PlainNode)?.let(::toTypeTwoValue)
                    IotBatteryTemperatureKey -> (nodeData as? PlainNode)?.let(::toTypeThreeValue)
                    IotBatteryVoltageKey -> (nodeData as? PlainNode)?.let(::toTypeFourValue)
                    // The four toLongValue aliases stand for serial number (A), battery version
                    // (B), controller version (C) and cycle count (D).
                    SerialNumberKey -> (nodeData as? PlainNode)?.let(::toLongValueA)
                    BatteryVersionKey -> (nodeData as? PlainNode)?.let(::toLongValueB)
                    ControllerVersionKey -> (nodeData as? PlainNode)?.let(::toLongValueC)
                    CycleCountKey -> (nodeData as? PlainNode)?.let(::toLongValueD)
                    MaxRpmKey -> (nodeData as? PlainNode)?.let(::toTypeFiveValue)
                    MotorTorqueMaxKey -> (nodeData as? PlainNode)?.let(::toTypeSixValue)
                    PowerKey -> (nodeData as? PlainNode)?.let(::toTypeSevenValue)
                    RiderPowerKey -> (nodeData as? PlainNode)?.let(::toTypeEightValue)
                    RiderTorqueKey -> (nodeData as? PlainNode)?.let(::toTypeNineValue)
                    StateOfChargeKey -> (nodeData as? PlainNode)?.let(::toTypeTenValue)
                    TemperatureKey -> (nodeData as? PlainNode)?.let(::toTypeElevenValue)
                    TorqueKey -> (nodeData as? PlainNode)?.let(::toTypeTwelveValue)
                    VoltageKey -> (nodeData as? PlainNode)?.let(::toTypeThirteenValue)
                    Battery1StateOfChargeKey -> (nodeData as? PlainNode)?.let(::toTypeFourteenValue)
                    Battery2StateOfChargeKey -> (nodeData as? PlainNode)?.let(::toTypeFifteenValue)
                    CadenceKey -> (nodeData as? PlainNode)?.let(::toTypeSixteenValue)
                    ControllerTemperatureKey -> (nodeData as? PlainNode)?.let(::toTypeSeventeenValue)
                    CurrentKey -> (nodeData as? PlainNode)?.let(::toTypeEighteenValue)
                    DrivetrainTemperatureKey -> (nodeData as? PlainNode)?.let(::toTypeNineteenValue)
                    // toMeasurementA to toMeasurementD are aliases of toAssistThrustOne to
                    // toAssistThrustFour, in that order.
                    AssistThrust1Key -> (nodeData as? PlainNode)?.let(::toMeasurementA)
                    AssistThrust2Key -> (nodeData as? PlainNode)?.let(::toMeasurementB)
                    AssistThrust3Key -> (nodeData as? PlainNode)?.let(::toMeasurementC)
                    AssistThrust4Key -> (nodeData as? PlainNode)?.let(::toMeasurementD)
                    // toSpeedValue is an alias of app.mapping.toSpeed; toRawValue, used in
                    // mapAndEmit2, is another alias of the same function.
                    SpeedKey -> (nodeData as? PlainNode)?.let(::toSpeedValue)
                    RangeKey -> (nodeData as? PlainNode)?.let(::toDoubleValue)
                    TotalDistanceKey -> (nodeData as? PlainNode)?.let(::toOptionalValue)
                    // toGroupInfo and toGroupInfoB are aliases of toGearRatio and toWheelSize
                    // respectively.
                    GearRatioKey -> (nodeData as? ContainerNode2)?.let(::toGroupInfo)
                    WheelSizeKey -> (nodeData as? ContainerNode2)?.let(::toGroupInfoB)
                    // toPairedDevice is an alias of app.mapping.toAssistLevel.
                    AssistLevelKey -> (nodeData as? ContainerNode2)?.let(::toPairedDevice)
                    MaxAssistLevelKey -> (nodeData as? ContainerNode2)?.let { MaxAssistLevel(it.value.identifier) }
                    RideModeKey -> (nodeData as? ContainerNode2)?.let(::toRangeInfo)
                    // toNamedItemA to toNamedItemD are aliases of toLights, toLock, toReadyToLock
                    // and toVehicleStatus. C is ready-to-lock and D is vehicle status, so they do
                    // not follow the order of the keys here.
                    LightsKey -> (nodeData as? ContainerNode2)?.let(::toNamedItemA)
                    LockKey -> (nodeData as? ContainerNode2)?.let(::toNamedItemB)
                    VehicleStatusKey -> (nodeData as? ContainerNode2)?.let(::toNamedItemD)
                    ReadyToLockStatusKey -> (nodeData as? ContainerNode2)?.let(::toNamedItemC)
                    // ModelKey is the only key that reads a ListNode here.
                    ModelKey -> (nodeData as? ListNode)?.let(::decodeStringBytes)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            is ElementNode, is ContainerNode -> null
        }
        // One emission per node, with no narrowing, so downstream must accept every result type
        // that these mappers return.
        downstream.emit(resolved)
    }

    /**
     * Used by branch 24. It only forwards to convertAndEmit, so branches 18 and 24 give the same
     * output.
     */
    private suspend fun collectSuspend(value: Any?) {
        convertAndEmit(value)
    }

    // Converts the element of a document node into the value of its key and emits it;
    // other nodes, unknown keys and mismatched elements emit null.
    private suspend fun convertAndEmit(value: Any?) {
        // The as Node cast throws for any value that is not a Node, null included, because the
        // target type is not nullable.
        val mapped: BikeValue? = when (val node = value as Node) {
            is DocumentNode -> {
                // The element is read once. GroupInfo and ScalarElement replace the ContainerNode2
                // and PlainNode shapes used by other methods; ModelKey still reads a ListNode.
                val element = node.data
                val key = keyOf(element, Labeled.REGISTRY)
                if (key != null) {
                    // A key with no branch here throws NoWhenBranchMatchedException.
                    val converted: Any? = when (key) {
                        // GroupInfo is the shape read for the assist level, lights, lock, max
                        // assist level, ready-to-lock, ride mode, vehicle status, gear ratio and
                        // wheel size keys. Every other key except ModelKey reads ScalarElement.
                        AssistLevelKey -> (element as? GroupInfo)?.let(::toAssistLevel)
                        AssistThrust1Key -> (element as? ScalarElement)?.let(::toAssistThrust1)
                        AssistThrust2Key -> (element as? ScalarElement)?.let(::toAssistThrust2)
                        AssistThrust3Key -> (element as? ScalarElement)?.let(::toAssistThrust3)
                        AssistThrust4Key -> (element as? ScalarElement)?.let(::toAssistThrust4)
                        Battery1StateOfChargeKey -> (element as? ScalarElement)?.let(::toBattery1StateOfCharge)
                        Battery2StateOfChargeKey -> (element as? ScalarElement)?.let(::toBattery2StateOfCharge)
                        BatteryVersionKey -> (element as? ScalarElement)?.let(::toBatteryVersion)
                        CadenceKey -> (element as? ScalarElement)?.let(::toCadence)
                        ControllerTemperatureKey -> (element as? ScalarElement)?.let(::toControllerTemperature)
                        ControllerVersionKey -> (element as? ScalarElement)?.let(::toControllerVersion)
                        CurrentKey -> (element as? ScalarElement)?.let(::toCurrent)
                        CycleCountKey -> (element as? ScalarElement)?.let(::toCycleCount)
                        DrivetrainTemperatureKey -> (element as? ScalarElement)?.let(::toDrivetrainTemperature)
                        HealthKey -> (element as? ScalarElement)?.let(::toHealth)
                        IotBatterySocKey -> (element as? ScalarElement)?.let(::toIotBatterySoc)
                        IotBatteryTemperatureKey -> (element as? ScalarElement)?.let(::toIotBatteryTemperature)
                        IotBatteryVoltageKey -> (element as? ScalarElement)?.let(::toIotBatteryVoltage)
                        LightsKey -> (element as? GroupInfo)?.let(::toLights)
                        LockKey -> (element as? GroupInfo)?.let(::toLock)
                        // Wraps value.identifier of the GroupInfo as it is, with no mapper
                        // function.
                        MaxAssistLevelKey -> (element as? GroupInfo)?.let { MaxAssistLevel(it.value.identifier) }
                        MaxRpmKey -> (element as? ScalarElement)?.let(::toMaxRpm)
                        // Even in this GroupInfo and ScalarElement family, ModelKey expects a
                        // ListNode.
                        ModelKey -> (element as? ListNode)?.let(::decodeStringBytes)
                        MotorTorqueMaxKey -> (element as? ScalarElement)?.let(::toMotorTorqueMax)
                        PowerKey -> (element as? ScalarElement)?.let(::toPower)
                        RangeKey -> (element as? ScalarElement)?.let(::toRange)
                        ReadyToLockStatusKey -> (element as? GroupInfo)?.let(::toReadyToLockStatus)
                        RideModeKey -> (element as? GroupInfo)?.let(::toRideMode)
                        RiderPowerKey -> (element as? ScalarElement)?.let(::toRiderPower)
                        RiderTorqueKey -> (element as? ScalarElement)?.let(::toRiderTorque)
                        SerialNumberKey -> (element as? ScalarElement)?.let(::toSerialNumber)
                        SpeedKey -> (element as? ScalarElement)?.let(::toSpeed)
                        StateOfChargeKey -> (element as? ScalarElement)?.let(::toStateOfCharge)
                        TemperatureKey -> (element as? ScalarElement)?.let(::toTemperature)
                        TorqueKey -> (element as? ScalarElement)?.let(::toTorque)
                        TotalDistanceKey -> (element as? ScalarElement)?.let(::toTotalDistance)
                        VehicleStatusKey -> (element as? GroupInfo)?.let(::toVehicleStatus)
                        VoltageKey -> (element as? ScalarElement)?.let(::toVoltage)
                        GearRatioKey -> (element as? GroupInfo)?.let(::toGearRatio)
                        WheelSizeKey -> (element as? GroupInfo)?.let(::toWheelSize)
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // The branches produce Any?, so any converted value that is not a BikeValue is
                    // dropped to null here rather than failing.
                    converted as? BikeValue
                } else {
                    // No registry key was found, so no mapper is called for this document.
                    null
                }
            }
            is ContainerNode, is ElementNode -> null
        }
        // One emission per node, a BikeValue or null.
        downstream.emit(mapped)
    }

    /**
     * Emits exactly one value downstream for every node, null included, so the output stays
     * one-for-one with the input nodes. A node yields a non-null value only when it is a
     * DocumentNode with a key, its data has the type that key expects, and the mapped result is a
     * BikeValue.
     */
    private suspend fun filterItem(node: Node) {
        // ElementNode and ContainerNode never carry mappable data and always yield null.
        val value = when (node) {
            is DocumentNode -> {
                // The data is read once; the key lookup and the StateData, NumberData or TextData
                // cast both use it.
                val data = node.data
                // The key decides which data type is expected; data of another type maps to null.
                val key = keyOf(data, Labeled.REGISTRY)
                if (key != null) {
                    (when (key) {
                        // StateData serves the keys that read ContainerNode2 in other methods, and
                        // NumberData serves those that read PlainNode.
                        AssistLevelKey -> (data as? StateData)?.let(::toAssistLevel)
                        AssistThrust1Key -> (data as? NumberData)?.let(::toAssistThrust1)
                        AssistThrust2Key -> (data as? NumberData)?.let(::toAssistThrust2)
                        AssistThrust3Key -> (data as? NumberData)?.let(::toAssistThrust3)
                        AssistThrust4Key -> (data as? NumberData)?.let(::toAssistThrust4)
                        Battery1StateOfChargeKey -> (data as? NumberData)?.let(::toBattery1StateOfCharge)
                        Battery2StateOfChargeKey -> (data as? NumberData)?.let(::toBattery2StateOfCharge)
                        BatteryVersionKey -> (data as? NumberData)?.let(::toBatteryVersion)
                        CadenceKey -> (data as? NumberData)?.let(::toCadence)
                        ControllerTemperatureKey -> (data as? NumberData)?.let(::toControllerTemperature)
                        ControllerVersionKey -> (data as? NumberData)?.let(::toControllerVersion)
                        CurrentKey -> (data as? NumberData)?.let(::toCurrent)
                        CycleCountKey -> (data as? NumberData)?.let(::toCycleCount)
                        DrivetrainTemperatureKey -> (data as? NumberData)?.let(::toDrivetrainTemperature)
                        HealthKey -> (data as? NumberData)?.let(::toHealth)
                        IotBatterySocKey -> (data as? NumberData)?.let(::toIotBatterySoc)
                        IotBatteryTemperatureKey -> (data as? NumberData)?.let(::toIotBatteryTemperature)
                        IotBatteryVoltageKey -> (data as? NumberData)?.let(::toIotBatteryVoltage)
                        LightsKey -> (data as? StateData)?.let(::toLights)
                        LockKey -> (data as? StateData)?.let(::toLock)
                        // Wraps value.identifier of the StateData directly, with no mapper
                        // function.
                        MaxAssistLevelKey -> (data as? StateData)?.let { MaxAssistLevel(it.value.identifier) }
                        MaxRpmKey -> (data as? NumberData)?.let(::toMaxRpm)
                        // TextData is read only for ModelKey. Kotlin picks the imported toModel
                        // overload whose parameter accepts TextData.
                        ModelKey -> (data as? TextData)?.let(::toModel)
                        MotorTorqueMaxKey -> (data as? NumberData)?.let(::toMotorTorqueMax)
                        PowerKey -> (data as? NumberData)?.let(::toPower)
                        RangeKey -> (data as? NumberData)?.let(::toRange)
                        ReadyToLockStatusKey -> (data as? StateData)?.let(::toReadyToLockStatus)
                        RideModeKey -> (data as? StateData)?.let(::toRideMode)
                        RiderPowerKey -> (data as? NumberData)?.let(::toRiderPower)
                        RiderTorqueKey -> (data as? NumberData)?.let(::toRiderTorque)
                        SerialNumberKey -> (data as? NumberData)?.let(::toSerialNumber)
                        SpeedKey -> (data as? NumberData)?.let(::toSpeed)
                        StateOfChargeKey -> (data as? NumberData)?.let(::toStateOfCharge)
                        TemperatureKey -> (data as? NumberData)?.let(::toTemperature)
                        TorqueKey -> (data as? NumberData)?.let(::toTorque)
                        TotalDistanceKey -> (data as? NumberData)?.let(::toTotalDistance)
                        VehicleStatusKey -> (data as? StateData)?.let(::toVehicleStatus)
                        VoltageKey -> (data as? NumberData)?.let(::toVoltage)
                        GearRatioKey -> (data as? StateData)?.let(::toGearRatio)
                        // Wheel size is the last key listed; a key with no case here reaches the
                        // throwing else.
                        WheelSizeKey -> (data as? StateData)?.let(::toWheelSize)
                        else -> throw NoWhenBranchMatchedException()
                    }) as? BikeValue
                } else {
                    // No registry key was found, so nothing is mapped and null goes downstream.
                    null
                }
            }
            is ElementNode, is ContainerNode -> null
        }
        // The named argument binds to FlowCollector.emit's value parameter. This is the same
        // single emission per node as in the other methods.
        downstream.emit(value = value)
    }

    /**
     * Used by branch 20. It maps through the same aliased mapper names as processRequest and then
     * narrows the whole result, the ElementNode and ContainerNode nulls included, to
     * AssistThrustThree.
     */
    private suspend fun process(event:  Any?) {
        // Throws ClassCastException for a value that is not a Node, and for null.
        val node = event as Node
        val output =
            when (node) {
                is DocumentNode -> {
                    // When the data carries no registry key, keyOf gives null and the event maps
                    // to null.
                    val output = node.data.let { it ->
                        keyOf(it, Labeled.REGISTRY)?.let { key ->
                            when (key) {
                                // The outer it is the document's data. Inside the inner lambda it
                                // is the data already cast to ContainerNode2, which is then passed
                                // to toGroupInfoB, the alias of toWheelSize.
                                WheelSizeKey -> (it as? ContainerNode2)?.let { it.let(::toGroupInfoB) }
                                AssistLevelKey -> (it as? ContainerNode2)?.let(::toPairedDevice)
                                LockKey -> (it as? ContainerNode2)?.let(::toNamedItemB)
                                LightsKey -> (it as? ContainerNode2)?.let(::toNamedItemA)
                                ReadyToLockStatusKey -> (it as? ContainerNode2)?.let(::toNamedItemC)
                                VehicleStatusKey -> (it as? ContainerNode2)?.let(::toNamedItemD)
                                GearRatioKey -> (it as? ContainerNode2)?.let(::toGroupInfo)
                                // Here it is the cast ContainerNode2, and MaxAssistLevel wraps its
                                // value.identifier with no mapper function.
                                MaxAssistLevelKey -> (it as? ContainerNode2)?.let { MaxAssistLevel(it.value.identifier) }
                                RideModeKey -> (it as? ContainerNode2)?.let(::toRangeInfo)
                                // ModelKey is the only key that reads a ListNode, through the
                                // alias decodeStringBytes.
                                ModelKey -> (it as? ListNode)?.let(::decodeStringBytes)
                                SerialNumberKey -> (it as? PlainNode)?.let(::toLongValueA)
                                BatteryVersionKey -> (it as? PlainNode)?.let(::toLongValueB)
                                ControllerVersionKey -> (it as? PlainNode)?.let(::toLongValueC)
                                CycleCountKey -> (it as? PlainNode)?.let(::toLongValueD)
                                Battery1StateOfChargeKey -> (it as? PlainNode)?.let(::toTypeFourteenValue)
                                Battery2StateOfChargeKey -> (it as? PlainNode)?.let(::toTypeFifteenValue)
                                CadenceKey -> (it as? PlainNode)?.let(::toTypeSixteenValue)
                                ControllerTemperatureKey -> (it as? PlainNode)?.let(::toTypeSeventeenValue)
                                CurrentKey -> (it as? PlainNode)?.let(::toTypeEighteenValue)
                                // The cases that follow wrap their expression in braces; a block
                                // yields its last expression, so the result is the same as in the
                                // one-expression cases above.
                                DrivetrainTemperatureKey -> (it as? PlainNode)?.let(::toTypeNineteenValue)

                                // toTypeOneValue is the alias of toHealth.
                                HealthKey -> {
                                    (it as? PlainNode)?.let(::toTypeOneValue)
                                }

                                IotBatterySocKey -> {
                                    (it as? PlainNode)?.let(::toTypeTwoValue)
                                }


                                IotBatteryTemperatureKey -> {
                                    (it as? PlainNode)?.let(::toTypeThreeValue)
                                }

                                IotBatteryVoltageKey -> {
                                    (it as? PlainNode)?.let(::toTypeFourValue)
                                }

                                MaxRpmKey -> {
                                    (it as? PlainNode)?.let(::toTypeFiveValue)
                                }

                                MotorTorqueMaxKey -> {
                                    (it as? PlainNode)?.let(::toTypeSixValue)
                                }

                                PowerKey -> {
                                    (it as? PlainNode)?.let(::toTypeSevenValue)
                                }

                                RiderPowerKey -> {
                                    (it as? PlainNode)?.let(::toTypeEightValue)
                                }

                                RiderTorqueKey -> {
                                    (it as? PlainNode)?.let(::toTypeNineValue)
                                }

                                // toSpeedValue is the alias of app.mapping.toSpeed.
                                SpeedKey -> {
                                    (it as? PlainNode)?.let(::toSpeedValue)
                                }


                                StateOfChargeKey -> {
                                    (it as? PlainNode)?.let(::toTypeTenValue)
                                }

                                TemperatureKey -> {
                                    (it as? PlainNode)?.let(::toTypeElevenValue)
                                }

                                TorqueKey -> {
                                    (it as? PlainNode)?.let(::toTypeTwelveValue)
                                }

                                // toOptionalValue is the alias of toTotalDistance.
                                TotalDistanceKey -> { (it as? PlainNode)?.let(::toOptionalValue)
                                }

                                VoltageKey -> {
                                    (it as? PlainNode)?.let(::toTypeThirteenValue)
                                }

                                RangeKey -> {
                                    (it as? PlainNode)?.let(::toDoubleValue)
                                }

                                AssistThrust1Key -> {
                                    (it as? PlainNode)?.let(::toMeasurementA)
                                }

                                AssistThrust2Key -> {
                                    (it as? PlainNode)?.let(::toMeasurementB)
                                }

                                // toMeasurementC is the alias of toAssistThrustThree. Its result
                                // passes the AssistThrustThree cast only if it is that type; every
                                // other key's result becomes null.
                                AssistThrust3Key -> {
                                    (it as? PlainNode)?.let(::toMeasurementC)
                                }

                                AssistThrust4Key -> {
                                    (it as? PlainNode)?.let(::toMeasurementD)
                                }

                                else -> throw NoWhenBranchMatchedException()
                            }
                        }

                    }

                    // The block yields the mapped result, or null when there was no key.
                    output
                }

                is ElementNode -> {
                    // ElementNode carries no labeled value here, so it always maps to null.
                    null
                }

                is ContainerNode -> {
                    // Like ElementNode, a ContainerNode carries nothing to map and yields null.
                    null
                }
            } as? AssistThrustThree
// One emission per node: the AssistThrustThree or null.
downstream.emit(output)
    }

    /**
     * Each DocumentNode, ElementNode or ContainerNode leads to exactly one downstream emission; any
     * other Node subtype falls through the when and emits nothing.
     */
    private suspend fun mapAndEmit2(value: Any?) {
        // The as Node cast throws for a value that is not a Node before anything is emitted.
        when (val node = value as Node) {
            is DocumentNode -> {
                // The data is read once, and keyOf's result is matched directly in the when below,
                // null included.
                val data = node.data
                // The key alone chooses the mapper. A key with no branch here throws
                // NoWhenBranchMatchedException.
                val result = when (keyOf(data, Labeled.REGISTRY)) {
                    // toPairedDevice is the alias of toAssistLevel; each mapper below runs even
                    // though only an AssistThrustFour result is kept.
                    AssistLevelKey -> (data as? ContainerNode2)?.let(::toPairedDevice)
                    AssistThrust1Key -> (data as? PlainNode)?.let(::toMeasurementA)
                    AssistThrust2Key -> (data as? PlainNode)?.let(::toMeasurementB)
                    AssistThrust3Key -> (data as? PlainNode)?.let(::toMeasurementC)
                    // toMeasurementD is the alias of toAssistThrustFour; it is the mapper whose
                    // output can pass the cast below.
                    AssistThrust4Key -> (data as? PlainNode)?.let(::toMeasurementD)
                    Battery1StateOfChargeKey -> (data as? PlainNode)?.let(::toTypeFourteenValue)
                    Battery2StateOfChargeKey -> (data as? PlainNode)?.let(::toTypeFifteenValue)
                    BatteryVersionKey -> (data as? PlainNode)?.let(::toLongValueB)
                    CadenceKey -> (data as? PlainNode)?.let(::toTypeSixteenValue)
                    ControllerTemperatureKey -> (data as? PlainNode)?.let(::toTypeSeventeenValue)
                    ControllerVersionKey -> (data as? PlainNode)?.let(::toLongValueC)
                    CurrentKey -> (data as? PlainNode)?.let(::toTypeEighteenValue)
                    CycleCountKey -> (data as? PlainNode)?.let(::toLongValueD)
                    DrivetrainTemperatureKey -> (data as? PlainNode)?.let(::toTypeNineteenValue)
                    HealthKey -> (data as? PlainNode)?.let(::toTypeOneValue)
                    IotBatterySocKey -> (data as? PlainNode)?.let(::toTypeTwoValue)
                    IotBatteryTemperatureKey -> (data as? PlainNode)?.let(::toTypeThreeValue)
                    IotBatteryVoltageKey -> (data as? PlainNode)?.let(::toTypeFourValue)
                    LightsKey -> (data as? ContainerNode2)?.let(::toNamedItemA)
                    LockKey -> (data as? ContainerNode2)?.let(::toNamedItemB)
                    // This branch calls no mapper function. The value is wrapped directly from
                    // value.identifier, so any change to that field's meaning reaches MaxAssistLevel
                    // unfiltered.
                    MaxAssistLevelKey -> (data as? ContainerNode2)?.let { MaxAssistLevel(it.value.identifier) }
                    MaxRpmKey -> (data as? PlainNode)?.let(::toTypeFiveValue)
                    ModelKey -> (data as? ListNode)?.let(::decodeStringBytes)
                    MotorTorqueMaxKey -> (data as? PlainNode)?.let(::toTypeSixValue)
                    PowerKey -> (data as? PlainNode)?.let(::toTypeSevenValue)
                    RangeKey -> (data as? PlainNode)?.let(::toDoubleValue)
                    ReadyToLockStatusKey -> (data as? ContainerNode2)?.let(::toNamedItemC)
                    RideModeKey -> (data as? ContainerNode2)?.let(::toRangeInfo)
                    RiderPowerKey -> (data as? PlainNode)?.let(::toTypeEightValue)
                    RiderTorqueKey -> (data as? PlainNode)?.let(::toTypeNineValue)
                    SerialNumberKey -> (data as? PlainNode)?.let(::toLongValueA)
                    // toRawValue is another alias of app.mapping.toSpeed, so this branch gives the
                    // same result as toSpeedValue gives elsewhere.
                    SpeedKey -> (data as? PlainNode)?.let(::toRawValue)
                    StateOfChargeKey -> (data as? PlainNode)?.let(::toTypeTenValue)
                    TemperatureKey -> (data as? PlainNode)?.let(::toTypeElevenValue)
                    TorqueKey -> (data as? PlainNode)?.let(::toTypeTwelveValue)
                    TotalDistanceKey -> (data as? PlainNode)?.let(::toOptionalValue)
                    VehicleStatusKey -> (data as? ContainerNode2)?.let(::toNamedItemD)
                    VoltageKey -> (data as? PlainNode)?.let(::toTypeThirteenValue)
                    GearRatioKey -> (data as? ContainerNode2)?.let(::toGroupInfo)
                    WheelSizeKey -> (data as? ContainerNode2)?.let(::toGroupInfoB)
                    // Without this case a document with no registry key would fall into else and
                    // throw NoWhenBranchMatchedException, since else also catches null.
                    null -> null
                    else -> throw NoWhenBranchMatchedException()
                }

                
                // Only an AssistThrustFour reaches downstream as a value; the result of any other
                // key is emitted as null, after its mapper has already run.
                downstream.emit(result as? AssistThrustFour)
            }

            is ElementNode, is ContainerNode -> downstream.emit(null)
        }
    }

    /**
     * Used by branch 22. It covers the same keys as mapAndEmit, with a mix of direct and aliased
     * mapper names, and keeps only BikeValue results.
     */
    private suspend fun dispatch(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        val node = value as Node
        // node.data is read again in each case rather than stored, so the key lookup and the cast
        // read the property separately.
        val output: BikeValue? = when (node) {
            is DocumentNode -> keyOf(node.data, Labeled.REGISTRY)?.let { key ->
                when (key) {
                    // A key with no branch here throws NoWhenBranchMatchedException. Each as? turns data of the wrong node shape into null instead of
                    // throwing, and the cast after the when turns any result that is not a
                    // BikeValue into null.
                    ReadyToLockStatusKey -> (node.data as? ContainerNode2)?.let(::toReadyToLockStatus)
                    SerialNumberKey -> (node.data as? PlainNode)?.let(::toSerialNumber)
                    BatteryVersionKey -> (node.data as? PlainNode)?.let(::toBatteryVersion)
                    ControllerVersionKey -> (node.data as? PlainNode)?.let(::toControllerVersion)
                    CycleCountKey -> (node.data as? PlainNode)?.let(::toCycleCount)
                    TotalDistanceKey -> (node.data as? PlainNode)?.let(::toOptionalValue)
                    RangeKey -> (node.data as? PlainNode)?.let(::toDoubleValue)
                    AssistThrust1Key -> (node.data as? PlainNode)?.let(::toAssistThrust1)
                    AssistThrust2Key -> (node.data as? PlainNode)?.let(::toAssistThrust2)
                    AssistThrust3Key -> (node.data as? PlainNode)?.let(::toAssistThrust3)
                    AssistThrust4Key -> (node.data as? PlainNode)?.let(::toAssistThrust4)
                    VoltageKey -> (node.data as? PlainNode)?.let(::toVoltage)
                    CurrentKey -> (node.data as? PlainNode)?.let(::toCurrent)
                    PowerKey -> (node.data as? PlainNode)?.let(::toPower)
                    RiderPowerKey -> (node.data as? PlainNode)?.let(::toRiderPower)
                    RiderTorqueKey -> (node.data as? PlainNode)?.let(::toRiderTorque)
                    StateOfChargeKey -> (node.data as? PlainNode)?.let(::toStateOfCharge)
                    DrivetrainTemperatureKey -> (node.data as? PlainNode)?.let(::toDrivetrainTemperature)
                    LockKey -> (node.data as? ContainerNode2)?.let(::toLock)
                    LightsKey -> (node.data as? ContainerNode2)?.let(::toLights)
                    VehicleStatusKey -> (node.data as? ContainerNode2)?.let(::toVehicleStatus)
                    Battery1StateOfChargeKey -> (node.data as? PlainNode)?.let(::toBattery1StateOfCharge)
                    // ModelKey reads ListNode through decodeStringBytes, the alias of
                    // app.mapping.toModel.
                    ModelKey -> (node.data as? ListNode)?.let(::decodeStringBytes)
                    Battery2StateOfChargeKey -> (node.data as? PlainNode)?.let(::toBattery2StateOfCharge)
                    TemperatureKey -> (node.data as? PlainNode)?.let(::toTemperature)
                    TorqueKey -> (node.data as? PlainNode)?.let(::toTorque)
                    // Wraps value.identifier of the ContainerNode2 directly, with no mapper
                    // function.
                    MaxAssistLevelKey -> (node.data as? ContainerNode2)?.let { MaxAssistLevel(it.value.identifier) }
                    AssistLevelKey -> (node.data as? ContainerNode2)?.let(::toPairedDevice)
                    CadenceKey -> (node.data as? PlainNode)?.let(::toCadence)
                    ControllerTemperatureKey -> (node.data as? PlainNode)?.let(::toControllerTemperature)
                    HealthKey -> (node.data as? PlainNode)?.let(::toHealth)
                    IotBatterySocKey -> (node.data as? PlainNode)?.let(::toIotBatterySoc)
                    IotBatteryTemperatureKey -> (node.data as? PlainNode)?.let(::toIotBatteryTemperature)
                    IotBatteryVoltageKey -> (node.data as? PlainNode)?.let(::toIotBatteryVoltage)
                    MotorTorqueMaxKey -> (node.data as? PlainNode)?.let(::toMotorTorqueMax)
                    // toSpeedValue and toRangeInfo, just below, are aliases of toSpeed and
                    // toRideMode, so they give the same results as the direct calls in mapAndEmit.
                    SpeedKey -> (node.data as? PlainNode)?.let(::toSpeedValue)
                    RideModeKey -> (node.data as? ContainerNode2)?.let(::toRangeInfo)
                    MaxRpmKey -> (node.data as? PlainNode)?.let(::toMaxRpm)
                    WheelSizeKey -> (node.data as? ContainerNode2)?.let(::toWheelSize)
                    // toGroupInfo is the alias of toGearRatio.
                    GearRatioKey -> (node.data as? ContainerNode2)?.let(::toGroupInfo)
                    else -> throw NoWhenBranchMatchedException()
                } as? BikeValue
            }
            is ContainerNode -> null
            is ElementNode -> null
        }
        // One emission per node, a BikeValue or null.
        downstream.emit(output)
    }
    // Maps a document node's labeled data to its typed value; any other node, an unknown label
    // or a result that is no PropertyValue is passed downstream as null.
    private suspend fun emitMapped(node: Node) {
        // The when is used as an expression, so each node lands on a single result. A DocumentNode
        // with no label found, an ElementNode or a ContainerNode all end up as null here rather than
        // being skipped.
        val mapped: PropertyValue? = when (node) {
            is DocumentNode -> keyOf(node.data, Labeled.REGISTRY)?.let { label ->
            when (label) {
                // The keys are listed in no particular order. Each key has exactly one case, so
                // reordering them does not change any result.
                LightsKey -> (node.data as? ContainerNode2)?.let(::toNamedItemA)
                HealthKey -> (node.data as? PlainNode)?.let(::toTypeOneValue)
                IotBatterySocKey -> (node.data as? PlainNode)?.let(::toTypeTwoValue)
                IotBatteryTemperatureKey -> (node.data as? PlainNode)?.let(::toTypeThreeValue)
                IotBatteryVoltageKey -> (node.data as? PlainNode)?.let(::toTypeFourValue)
                MaxRpmKey -> (node.data as? PlainNode)?.let(::toTypeFiveValue)
                MotorTorqueMaxKey -> (node.data as? PlainNode)?.let(::toTypeSixValue)
                PowerKey -> (node.data as? PlainNode)?.let(::toTypeSevenValue)
                RiderPowerKey -> (node.data as? PlainNode)?.let(::toTypeEightValue)
                RiderTorqueKey -> (node.data as? PlainNode)?.let(::toTypeNineValue)
                StateOfChargeKey -> (node.data as? PlainNode)?.let(::toTypeTenValue)
                TemperatureKey -> (node.data as? PlainNode)?.let(::toTypeElevenValue)
                TorqueKey -> (node.data as? PlainNode)?.let(::toTypeTwelveValue)
                VoltageKey -> (node.data as? PlainNode)?.let(::toTypeThirteenValue)
                Battery1StateOfChargeKey -> (node.data as? PlainNode)?.let(::toTypeFourteenValue)
                Battery2StateOfChargeKey -> (node.data as? PlainNode)?.let(::toTypeFifteenValue)
                CadenceKey -> (node.data as? PlainNode)?.let(::toTypeSixteenValue)
                ControllerTemperatureKey -> (node.data as? PlainNode)?.let(::toTypeSeventeenValue)
                // toNamedItemB is the alias of toLock, and toNamedItemC is the alias of
                // toReadyToLock.
                LockKey -> (node.data as? ContainerNode2)?.let(::toNamedItemB)
                ReadyToLockStatusKey -> (node.data as? ContainerNode2)?.let(::toNamedItemC)
                // Unlike the other branches, this one builds the value straight from value.identifier
                // with no mapping function. No range check against any assist level happens here.
                MaxAssistLevelKey -> (node.data as? ContainerNode2)?.let {
                    MaxAssistLevel(it.value.identifier)
                }
                CurrentKey -> (node.data as? PlainNode)?.let(::toTypeEighteenValue)
                // ModelKey is the only key that reads a ListNode here.
                ModelKey -> (node.data as? ListNode)?.let(::decodeStringBytes)
                DrivetrainTemperatureKey -> (node.data as? PlainNode)?.let(::toTypeNineteenValue)
                SerialNumberKey -> (node.data as? PlainNode)?.let(::toLongValueA)
                BatteryVersionKey -> (node.data as? PlainNode)?.let(::toLongValueB)
                VehicleStatusKey -> (node.data as? ContainerNode2)?.let(::toNamedItemD)
                AssistLevelKey -> (node.data as? ContainerNode2)?.let(::toPairedDevice)
                ControllerVersionKey -> (node.data as? PlainNode)?.let(::toLongValueC)
                CycleCountKey -> (node.data as? PlainNode)?.let(::toLongValueD)
                SpeedKey -> (node.data as? PlainNode)?.let(::toSpeedValue)
                RangeKey -> (node.data as? PlainNode)?.let(::toDoubleValue)
                TotalDistanceKey -> (node.data as? PlainNode)?.let(::toOptionalValue)
                AssistThrust1Key -> (node.data as? PlainNode)?.let(::toMeasurementA)
                AssistThrust2Key -> (node.data as? PlainNode)?.let(::toMeasurementB)
                AssistThrust3Key -> (node.data as? PlainNode)?.let(::toMeasurementC)
                GearRatioKey -> (node.data as? ContainerNode2)?.let(::toGroupInfo)
                AssistThrust4Key -> (node.data as? PlainNode)?.let(::toMeasurementD)
                WheelSizeKey -> (node.data as? ContainerNode2)?.let(::toGroupInfoB)
                RideModeKey -> (node.data as? ContainerNode2)?.let(::toRangeInfo)
                else -> throw NoWhenBranchMatchedException()
            } as? PropertyValue
        }
            is ElementNode, is ContainerNode -> null
        }
        // One emission per node, a PropertyValue or null.
        downstream.emit(mapped)
    }


    /**
     * Emits downstream at most once per call. A DocumentNode, ElementNode or ContainerNode produces
     * exactly one emission. Any other Node type matches no branch, so nothing is emitted and the
     * collector never sees it.
     */
    private suspend fun emitMapped2(value: Node) {
        // This when is a statement, so each case makes its own emit call instead of yielding a
        // value.
        when (value) {
            is DocumentNode -> {
                // node here is the document's data, not the Node passed in.
                val node = value.data
                // Map the node according to the key it is labelled with
                val mappedResult = keyOf(node, Labeled.REGISTRY)?.let { labelKey ->
                when (labelKey) {
                // toPairedDevice is the alias of toAssistLevel. Its result is later emitted as
                // null unless it is a GearRatio.
                AssistLevelKey -> {
                    (node as? ContainerNode2)?.let(::toPairedDevice)
                }

                AssistThrust1Key -> {
                    (node as? PlainNode)?.let(::toMeasurementA)
                }

                AssistThrust2Key -> (node as? PlainNode)?.let(::toMeasurementB)

                AssistThrust3Key -> (node as? PlainNode)?.let(::toMeasurementC)

                AssistThrust4Key -> (node as? PlainNode)?.let(::toMeasurementD)

                Battery1StateOfChargeKey -> {
                    (node as? PlainNode)?.let(::toTypeFourteenValue)
                }

                Battery2StateOfChargeKey -> {
                    (node as? PlainNode)?.let(::toTypeFifteenValue)
                }

                BatteryVersionKey -> {
                    (node as? PlainNode)?.let(::toLongValueB)
                }

                CadenceKey -> {
                    (node as? PlainNode)?.let(::toTypeSixteenValue)
                }

                ControllerTemperatureKey -> {
                    (node as? PlainNode)?.let(::toTypeSeventeenValue)
                }

                ControllerVersionKey -> {
                    (node as? PlainNode)?.let(::toLongValueC)
                }

                CurrentKey -> {
                    (node as? PlainNode)?.let(::toTypeEighteenValue)
                }

                CycleCountKey -> {
                    (node as? PlainNode)?.let(::toLongValueD)
                }

                DrivetrainTemperatureKey -> {
                    (node as? PlainNode)?.let(::toTypeNineteenValue)
                }

                HealthKey -> {
                    (node as? PlainNode)?.let(::toTypeOneValue)
                }

                IotBatterySocKey -> {
                    (node as? PlainNode)?.let(::toTypeTwoValue)
                }

                IotBatteryTemperatureKey -> {
                    (node as? PlainNode)?.let(::toTypeThreeValue)
                }

                IotBatteryVoltageKey -> {
                    (node as? PlainNode)?.let(::toTypeFourValue)
                }

                // toNamedItemA is the alias of toLights.
                LightsKey -> {
                    (node as? ContainerNode2)?.let(::toNamedItemA)
                }

                LockKey -> {
                    (node as? ContainerNode2)?.let(::toNamedItemB)
                }

                // Wraps value.identifier of the ContainerNode2 directly, with no mapper function.
                MaxAssistLevelKey -> {
                    (node as? ContainerNode2)?.let { containerNode -> MaxAssistLevel(containerNode.value.identifier) }
                }

                MaxRpmKey -> {
                    (node as? PlainNode)?.let(::toTypeFiveValue)
                }

                // ModelKey reads a ListNode through decodeStringBytes, the alias of
                // app.mapping.toModel.
                ModelKey -> {
                    (node as? ListNode)?.let(::decodeStringBytes)
                }

                MotorTorqueMaxKey -> {
                    (node as? PlainNode)?.let(::toTypeSixValue)
                }

                PowerKey -> {
                    (node as? PlainNode)?.let(::toTypeSevenValue)
                }

                RangeKey -> {
                    (node as? PlainNode)?.let(::toDoubleValue)
                }

                ReadyToLockStatusKey -> {
                    (node as? ContainerNode2)?.let(::toNamedItemC)
                }

                RideModeKey -> {
                    (node as? ContainerNode2)?.let(::toRangeInfo)
                }

                RiderPowerKey -> {
                    (node as? PlainNode)?.let(::toTypeEightValue)
                }

                RiderTorqueKey -> {
                    (node as? PlainNode)?.let(::toTypeNineValue)
                }

                SerialNumberKey -> {
                    (node as? PlainNode)?.let(::toLongValueA)
                }

                SpeedKey -> {
                    (node as? PlainNode)?.let(::toSpeedValue)
                }

                StateOfChargeKey -> {
                    (node as? PlainNode)?.let(::toTypeTenValue)
                }

                TemperatureKey -> {
                    (node as? PlainNode)?.let(::toTypeElevenValue)
                }

                TorqueKey -> {
                    (node as? PlainNode)?.let(::toTypeTwelveValue)
                }

                TotalDistanceKey -> {
                    (node as? PlainNode)?.let(::toOptionalValue)
                }

                VehicleStatusKey -> {
                    (node as? ContainerNode2)?.let(::toNamedItemD)
                }

                VoltageKey -> {
                    (node as? PlainNode)?.let(::toTypeThirteenValue)
                }

                // toGroupInfo is the alias of toGearRatio; this is the mapper whose result can
                // pass the GearRatio cast.
                GearRatioKey -> {
                    (node as? ContainerNode2)?.let(::toGroupInfo)
                }

                // toGroupInfoB is the alias of toWheelSize. Its result reaches downstream as a
                // value only if it is a GearRatio.
                WheelSizeKey -> {
                    (node as? ContainerNode2)?.let(::toGroupInfoB)
                }

                else -> throw NoWhenBranchMatchedException()
            }

        }
                // Only a result that is a GearRatio passes the cast. Every other mapped value, a
                // missing label or a failed node cast is emitted as null. A DocumentNode therefore
                // always produces one emission, even when it carries no gear ratio.
                downstream.emit((mappedResult as? GearRatio))
            }
            is ElementNode,
            is ContainerNode, -> {
                // ElementNode and ContainerNode emit null here, so each of the three node kinds
                // leads to exactly one emission.
                downstream.emit(null)
            }
        }
    }

}
