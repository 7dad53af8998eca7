// Stands in for androidx.room.RoomOpenHelper under the invented name
// openhelper.MutationSerializer: the open callback that creates, migrates and checks the schema.
package openhelper

typealias MutationSerializer = androidx.room.RoomOpenHelper
