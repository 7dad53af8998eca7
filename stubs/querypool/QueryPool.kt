// Stands in for Room's pooled query under a second shrunk name; the first is roomsql.QueryPool.
package querypool

typealias QueryPool = roomsql.QueryPool
