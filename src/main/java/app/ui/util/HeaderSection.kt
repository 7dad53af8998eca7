package app.ui.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.common.ComposeUtils

/** The header section (image, title and hint in a scrolling column), drawn by its lowered form ComposeUtils.headerSection. */
@Composable
fun HeaderSection() = ComposeUtils.headerSection(0, currentComposer)
