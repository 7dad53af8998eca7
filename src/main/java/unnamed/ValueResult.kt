package unnamed

/** Result of reading the public key: ValueSuccess with the key bytes. */
interface ValueResult
