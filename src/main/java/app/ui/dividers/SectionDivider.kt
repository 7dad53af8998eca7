package app.ui.dividers

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable

/** A thin line between two sections of a screen. */
@Composable
fun SectionDivider() = HorizontalDivider()
