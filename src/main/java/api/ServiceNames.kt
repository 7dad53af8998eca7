package api

// The Retrofit APIs under the names the sync and account forms of app.collections.TaggedHolder
// use.
typealias ComoduleService = app.api.UserApi
typealias VehicleService = app.api.VehicleApi
