package properties

/** The property read flow under the name SwitchTask's battery status gives it. */
typealias PropertyValueStream = vehicle.PropertyFlowMapper
