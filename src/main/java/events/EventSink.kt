package events

/** Where a list or grid sends its items' events (a tap on the item at an index, for one). */
typealias EventSink = (Any?) -> Unit
