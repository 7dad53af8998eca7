package phone

/** Takes the phone step's events and acts on them. */
fun interface PhoneEventCallback {
    operator fun invoke(event: Any)
}

/** Leaves the phone step for the previous screen. */
data object PhoneBack

/** The phone number is confirmed: goes on. */
data object PhoneConfirmed
