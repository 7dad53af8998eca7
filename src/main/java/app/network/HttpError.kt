package app.network

/** A non-2xx answer of a Retrofit call, under the name the session code catches. */
typealias HttpError = retrofit2.HttpException
