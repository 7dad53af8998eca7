// Stands in for the library collector held by TaggedBuffer's kind 2 under this invented package (stored only; no line calls a member).
package flow

interface Collector
