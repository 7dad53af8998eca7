package settings.faq

/** A one-off effect of the FAQ screens. */
sealed interface Log2
