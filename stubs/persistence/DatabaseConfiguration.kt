// Stands in for androidx.room.DatabaseConfiguration under the invented name
// persistence.DatabaseConfiguration: what Room's builder hands a database when it opens.
package persistence

typealias DatabaseConfiguration = androidx.room.DatabaseConfiguration
