package app.userdata

/** The user DAO Room hands out (v4.UserDao), under the name app.userdata callers use. */
typealias UserDao = v4.UserDao
