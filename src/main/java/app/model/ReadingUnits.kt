package app.model

// The kinds of unit a numeric reading names (RangeDescriptor.units, read by measure.UnitLists):
// each single-value mapper of app.mapping takes a reading only in its own kind. Speeds are
// FeatureGroup units and distances Status2 units (DistanceUnit), as Speed and Range hold them.

data object PercentUnit : Feature2

data object TemperatureUnit : Feature2

data object VoltageUnit : Feature2

data object CurrentUnit : Feature2

data object PowerUnit : Feature2

data object TorqueUnit : Feature2

data object RotationUnit : Feature2

data object CountUnit : Feature2

typealias SpeedUnit = FeatureGroup
