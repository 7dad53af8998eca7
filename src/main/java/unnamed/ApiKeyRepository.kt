package unnamed

/** Holds the API key that ApiKeyInterceptor adds to each request (TextValue.value). */
typealias ApiKeyRepository = TextValue
