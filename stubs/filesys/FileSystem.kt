// Stands in for Okio's FileSystem and Path under the invented package `filesys`.
package filesys

typealias FileSystem = okio.FileSystem

typealias FilePath = okio.Path
