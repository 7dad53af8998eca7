package app.users

/** A screen event with no data, sent by app.ui3.EventCallback (index 4). */
data object ApproveUserRequests
