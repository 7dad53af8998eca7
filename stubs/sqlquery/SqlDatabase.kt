// Stands in for Room's database base class under the name the merged task holders give it.
package sqlquery

typealias SqlDatabase = androidx.room.RoomDatabase
