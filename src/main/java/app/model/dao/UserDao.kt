package app.model.dao

/** The user table's DAO under the name the destination handler imports. */
typealias UserDao = v4.UserDao
