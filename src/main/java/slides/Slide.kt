/*
 * One slide: an optional image URL plus title and description text.
 */
package slides

data class Slide(
    val imageUrl: String?,
    val title: String,
    val description: String
)
