// Stands in for the vehicle SDK's property value under the shrunk package s4, where
// CmSdkComponents.setCmProperty names it: the value the write use case takes (properties.PropertyValue).
package s4

typealias PropertyValue = properties.PropertyValue
