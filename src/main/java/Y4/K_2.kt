package Y4

// The restart block of the two-argument composables under its shrunk name: ComposableSlot, whose
// kinds match its callers' (2 TitledSection, 10 ViewModelPanel, with the same argument order).
typealias K_2 = app.ui.components.ComposableSlot
