package options

/** What CacheFetcher asks its cache for: the entry's key. */
class FetchOptions(val key: String)
