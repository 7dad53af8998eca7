package address

/** The address the user entered, sent to the navigation handler. */
data class AddressEntered(val address: String)
