package app.navigation

import androidx.navigation.NavOptionsBuilder

/** Pops the whole back stack before navigating, as q6.LoginScreen's NavigateHome writes out. */
fun NavOptionsBuilder.popUpToStart() = popUpTo(0) { inclusive = true }
