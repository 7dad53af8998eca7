// Stands in for a shrunk reference holder (a weak or plain target reference).
package refs

class Holder(@JvmField val target: Any?)
