package f5

// The dashboard's fixed-index event action (ComposableSlot's kind 2 hands it to TitledSection as
// its onClick) under its shrunk name.
typealias j_2 = app.dashboard2.SelectEventAction
