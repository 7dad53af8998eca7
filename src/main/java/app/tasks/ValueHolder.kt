package app.tasks

/** The holder an AppLogger is made from. */
class ValueHolder
