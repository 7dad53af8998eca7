package database

/** The user table's DAO under the name the theft report code imports. */
typealias UserDao = v4.UserDao
