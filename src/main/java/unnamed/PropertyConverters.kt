package unnamed

/** The `property` DAO's type converters; its `states` list is written as JSON by the insert adapter. */
class PropertyConverters
