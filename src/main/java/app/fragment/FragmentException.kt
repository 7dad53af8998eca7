package app.fragment

import app.common.FragmentState

/**
 * Clase de excepción de FragmentException.
 */
class FragmentException(val fragment: FragmentState, message: String?) : RuntimeException(message)
