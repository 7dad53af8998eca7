package app.api

/** VehicleApi, under the name some callers use. */
typealias VehicleApiService = VehicleApi
