package results

// The session call outcomes (app.session) under the names the sync forms of
// app.collections.TaggedHolder use.
typealias Success<D> = app.session.Success<D>
typealias Failure<E> = app.session.Error<E>
typealias MissingUser = app.session.NoUserResult
typealias ExceptionCause = app.session.Unknown
