// Stands in for the Kotlin standard library's createListBuilder() and build(builder) (what buildList
// compiles to) under the shrunk name lists.ListBuilders.
package lists

import builders.ListBuilder

object ListBuilders {
    @JvmStatic
    fun createListBuilder(): ListBuilder = ListBuilder()

    @JvmStatic
    fun build(builder: ListBuilder): ListBuilder = builder.build()
}
