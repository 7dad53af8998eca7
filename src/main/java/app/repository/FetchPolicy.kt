package app.repository

/** Where a signed-in session came from: fetched from the network or taken from the cache. */
interface FetchPolicy
