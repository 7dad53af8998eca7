package app.network

/** The notification feed's paging cursor to keep: the server's next cursor, null after the last page. */
data class CursorRequest(val nextCursor: String?)
