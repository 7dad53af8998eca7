// Stands in for nothing of its own: Retrofit's HTTP status failure under the name the merged task holder catches.
package remote

typealias HttpStatusException = retrofit2.HttpException
