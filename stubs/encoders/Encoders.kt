// Stands in for nothing of its own: the Firebase encoders API (app.encoders' stand-in) under a second invented package.
package encoders

typealias ObjectEncoder<T> = app.encoders.ObjectEncoder<T>

typealias EncodingException = app.encoders.EncodingException
