/*
 * Singleton key whose label "gear_threshold" differs from its printed name "GearRatio".
 */
package app.model

data object GearRatioKey : Labeled {
    override fun getLabel(): String = "gear_threshold"

    override fun toString(): String = "GearRatio"
}
