package user

/** The user DAO Room hands out (v4.UserDao), under the name user callers use. */
typealias UserDao = v4.UserDao
