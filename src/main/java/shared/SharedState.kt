package shared

/** State shared by the map screens' top-level holders; the screens keep one slot for it. */
class SharedState
