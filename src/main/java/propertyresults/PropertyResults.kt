package propertyresults

// The property write results under the names SwitchTask kind 21 gives them.
typealias PropertyValue = properties.DescriptorPropertyValue
typealias PropertySuccess = properties.WriteSuccess
typealias PropertyFailure = properties.WriteFailure
typealias PropertyError = properties.WriteError
