// Stands in for androidx.sqlite.db.SupportSQLiteOpenHelper under the invented name
// sqlite.OpenHelper: the helper that opens a Room database's SQLite file.
package sqlite

typealias OpenHelper = androidx.sqlite.db.SupportSQLiteOpenHelper
