/*
 * Analytics tagged value of kind 0 whose text is the given property.
 */
package app.analytics

data class NameResMissing(val property: String) : TaggedValue(
    label = "name_res_missing",
    kind = 0,
) {
    override fun getText(): String = property
}
