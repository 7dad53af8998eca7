// Stands in for Compose UI's stringResource under the invented name resources.StringLookup:
// common.TextResources (string(id, composer)).
package resources

typealias StringLookup = common.TextResources
