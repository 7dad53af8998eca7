// Stands in for retrofit2.HttpException under its shrunk name Eg.n_2; a is the HTTP status code
// (code()).
package Eg

import retrofit2.HttpException

typealias n_2 = HttpException

/** The response's HTTP status code. */
val HttpException.a: Int
    get() = code()
