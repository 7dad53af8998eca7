package app.user

/** The user table's DAO under the name the notification feed's mediator imports. */
typealias UserDao = v4.UserDao
