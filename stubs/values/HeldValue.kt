// Stands in for a shrunk value type held behind a lazy holder.
package values

open class HeldValue
