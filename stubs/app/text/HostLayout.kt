// Stands in for the library layout that owns TaggedBuffer's kind 0 (stored only; no line calls a member).
package app.text

open class HostLayout
