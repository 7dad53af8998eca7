package app.data

/** The user table's DAO under the name the pairing code imports. */
typealias UserDao = v4.UserDao
