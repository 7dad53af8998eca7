// Stands in for the library element held by TaggedBuffer's kind 2 under this invented package (stored only; no line calls a member).
package app.common

interface Element
