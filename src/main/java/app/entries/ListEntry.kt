package app.entries

/** A list entry; NavigationLambda case 28 keys list items by [id]. */
interface ListEntry {
    val id: Any
}
