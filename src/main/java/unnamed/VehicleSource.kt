/*
 * A range source carrying an optional state and its enum variant states.
 */
package unnamed

sealed interface VehicleSource : RangeSource {
    val state: StatesWithDefault?

    val states: List<EnumVariantData>
}
