// Stands in for the Kotlin standard library's list builder (kotlin.collections.builders.ListBuilder,
// what buildList fills) under the shrunk name builders.ListBuilder; hands on to the real one, which
// refuses changes once built.
package builders

class ListBuilder private constructor(private val builder: kotlin.collections.builders.ListBuilder<Any?>) :
    MutableList<Any?> by builder {
    constructor() : this(kotlin.collections.builders.ListBuilder())

    fun build(): ListBuilder {
        builder.build()
        return this
    }

    override fun equals(other: Any?): Boolean = builder == other
    override fun hashCode(): Int = builder.hashCode()
    override fun toString(): String = builder.toString()
}
