package g8

/** A user of the vehicle as the users list shows them: the server's user id and name. */
data class y_2(val id: Long, val name: String)
