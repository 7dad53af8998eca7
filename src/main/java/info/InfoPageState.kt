package info

/** One information page: an optional header image, a title and a body text. */
data class InfoPageState(
    val imageUrl: String?,
    val title: String,
    val text: String,
)
