package users

/** The user DAO Room hands out (v4.UserDao), under the name users callers use. */
typealias UserDao = v4.UserDao
