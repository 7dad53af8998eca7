package app.dashboard2

/** The lock was clicked while the vehicle is unlocked (DashboardViewModel.observeEvents). */
data object UnlockClickEvent : Action
