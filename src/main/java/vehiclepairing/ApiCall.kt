package vehiclepairing

/** A call into the vehicle SDK; [kind] tells which of its use cases the caller reaches. */
class ApiCall(@JvmField val sdk: Any?, @JvmField val kind: Int)
