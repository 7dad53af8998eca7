package app.node

/** One entry of a node's list content; [text] is its identifier. */
fun interface ContentItem {
    fun text(): String
}

/** The content of a list node: its items, or nothing. */
sealed interface NodeContent

data class ItemList(val items: List<ContentItem>) : NodeContent

data object EmptyContent : NodeContent
