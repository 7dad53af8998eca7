package properties

/** The vehicle properties' sources under the view model graph's name: the first commit's app.units.PropertyDependencies. */
typealias PropertySyncer = app.units.PropertyDependencies
