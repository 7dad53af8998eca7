// Stands in for an unidentified library's value type that SwitchTask kind 19 keeps in a snapshot
// state; none of its members is read.
package values

open class TrackedValue
