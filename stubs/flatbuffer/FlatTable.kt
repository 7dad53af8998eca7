// Stands in for emoji2's flatbuffer table (androidx.emoji2.text.flatbuffer.Table, whose position, buffer
// and field lookup are protected there) under the invented package the merged task holder names: the
// emoji metadata list, read as the table at a position in its buffer.
package flatbuffer

typealias FlatTable = emoji.MetadataItem
