package a5

/** A value shown as several parts in a row, each with its unit (hours and minutes of a duration): the labels' DeviceInfo. */
typealias e_2 = app.ui8.DeviceInfo
