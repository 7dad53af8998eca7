package items

/**
 * One row of the app's simple lists: its title, subtitle and detail lines. That the details are a
 * list of lines is a guess (the rows pass them on as an unstable value).
 */
data class ListItem(val title: String, val subtitle: String, val details: List<String>)
