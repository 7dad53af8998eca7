package phone

/** The phone number the user entered, sent to the navigation handler. */
data class PhoneEntered(val phone: String)
