package slides2

/** The outcome of looking up which intro slides to show. */
sealed interface SlidesOutcome
