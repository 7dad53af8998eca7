// Stands in for Room's database base class (androidx.room.RoomDatabase) under the name SwitchTask's
// dependency queries give it.
package database

typealias Database = androidx.room.RoomDatabase
