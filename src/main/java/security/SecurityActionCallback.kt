package security

/** A security screen's action without arguments. */
fun interface SecurityActionCallback {
    operator fun invoke()
}
