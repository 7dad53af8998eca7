package a5

/** A formatted value shown with its unit, e.g. "12.5" and "km": the labels' LabeledText. */
typealias g_2 = app.ui8.LabeledText
