package app.map4

import domerrors.DomError

/**
 * Builds the DOM exception of [fallback]'s type for [domError]; see [wrapError], which throws for
 * a fallback of any other type.
 */
object DomExceptionFactory {
    @JvmStatic
    fun create(domError: DomError, message: String?, fallback: Exception): Exception =
        wrapError(domError, message, fallback)
}
