package valberex

// The backend API (UserApi: location details, routes) under the name CmSdkTaskHolder gives it.
typealias ValberexService = app.api.UserApi
