package details

import java.time.LocalDateTime

/** An item's details as its detail view shows them: an optional image, the title, when it was made, the text. */
data class ItemDetails(
    val imageUrl: String?,
    val title: String,
    val createdAt: LocalDateTime?,
    val description: String,
)
