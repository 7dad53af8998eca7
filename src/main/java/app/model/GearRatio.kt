package app.model

/** The current gear ratio and the options offered, in the vehicle's order (MapperKt.toGearRatio). */
data class GearRatio(
    val value: Gear,
    val states: ArrayList<Gear>,
) : BikeValue
