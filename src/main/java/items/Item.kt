package items

/** One row of the item list screen (app.auth.ui.showItemList): its id and the text it shows. */
data class Item(val id: Long, val title: String)
