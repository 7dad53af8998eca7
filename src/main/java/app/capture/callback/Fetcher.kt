package app.capture.callback

/**
 * FlowFetchCoroutine's name for a source of values by key, whose fetched value it hands on to a
 * channel: SourceCollectCoroutine's sources.KeyValueSource, the same role under another name.
 */
typealias Fetcher = sources.KeyValueSource
