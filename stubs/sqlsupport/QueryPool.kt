// Stands in for Room's pooled query under a further shrunk name; the first is roomsql.QueryPool.
package sqlsupport

typealias QueryPool = roomsql.QueryPool
