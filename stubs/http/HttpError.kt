// Stands in for Retrofit's HTTP error (retrofit2.HttpException) under the name SwitchTask catches.
package http

typealias HttpError = retrofit2.HttpException
