// Stands in for an unidentified library's source type that SwitchTask kind 19 keeps beside its
// snapshot state; none of its members is read.
package sources

open class ValueSource
