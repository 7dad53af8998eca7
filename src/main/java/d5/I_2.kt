package d5

// A dashboard metric under its shrunk name (the first commit's propertyButton shows one; the
// dashboard's tiles hold one each).
typealias I_2 = app.dashboard.MetricValue
