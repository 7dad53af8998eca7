// Stands in for Room's pooled query (RoomSQLiteQuery.acquire) under a third shrunk name; the
// first is roomsql.QueryPool.
package sqlstatements

typealias Statements = roomsql.QueryPool
