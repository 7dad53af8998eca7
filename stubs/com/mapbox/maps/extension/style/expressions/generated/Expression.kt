// Stands in for the Mapbox Maps SDK's style Expression, which no registry serves. An expression
// is a Value: a literal, or a list whose first element names the operator.
package com.mapbox.maps.extension.style.expressions.generated

import com.mapbox.bindgen.Value

class Expression : Value {
    constructor(value: Double) : super(value)
    constructor(value: Long) : super(value)
    constructor(value: Boolean) : super(value)
    constructor(value: String) : super(value)
    constructor(value: List<Value>) : super(value)
    constructor(value: HashMap<String, Value>) : super(value)

    class ExpressionBuilder(private val operator: String) {
        private val arguments = ArrayList<Value>()

        fun addArgument(argument: Expression) = apply { arguments.add(argument) }

        fun build(): Expression = Expression(listOf<Value>(Value(operator)) + arguments)
    }

    companion object {
        @JvmStatic fun literal(value: Double) = Expression(value)
        @JvmStatic fun literal(value: Long) = Expression(value)
        @JvmStatic fun literal(value: Boolean) = Expression(value)
        @JvmStatic fun literal(value: String) = Expression(value)

        @JvmStatic fun get(key: Expression): Expression = ExpressionBuilder("get").addArgument(key).build()

        @JvmStatic fun rgba(vararg components: Expression): Expression =
            components.fold(ExpressionBuilder("rgba")) { builder, component -> builder.addArgument(component) }.build()
    }
}
