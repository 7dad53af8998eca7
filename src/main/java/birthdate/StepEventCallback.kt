package birthdate

/** Takes the sign-up steps' events (each step's Next) and moves the sign-up flow on. */
fun interface StepEventCallback {
    operator fun invoke(event: Any)
}
