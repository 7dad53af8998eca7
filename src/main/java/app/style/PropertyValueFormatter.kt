/*
 * Renders a PropertyValue as its name, an equals sign, then its value.
 */
package app.style

import Dc.PropertyValue

object PropertyValueFormatter : Function1<PropertyValue, String> {
    override fun invoke(propertyValue: PropertyValue): String = propertyValue.name + " = " + propertyValue.value
}
