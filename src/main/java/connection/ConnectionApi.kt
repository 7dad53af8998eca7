package connection

/** The vehicle SDK's connection calls under the view model graph's name: the first commit's app.vehicle.CmSdkHolder. */
internal typealias ConnectionApi = app.vehicle.CmSdkHolder
