// Stands in for the vehicle SDK's command results and string value under the shrunk package s4
// (LightsController names them): the write outcomes and the state-name value that
// CmSdkComponents.setCmProperty takes and returns.
package s4

typealias CmCommandSuccess = properties.WriteSuccess

typealias CmCommandFailure = properties.WriteFailure

typealias StringPropertyValue = app.property.StringPropertyValue
