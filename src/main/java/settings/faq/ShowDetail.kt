package settings.faq

/** Open the FAQ detail screen for the FAQ with this id. */
data class ShowDetail(val id: Long) : Log2
