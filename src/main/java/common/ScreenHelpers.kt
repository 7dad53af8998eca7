package common

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.trip.cache.UiHelpers
import java.time.LocalDate
import java.time.format.FormatStyle

/** The screen's snackbar host state, kept across recompositions. */
@Composable
fun rememberMutableHolder(): SnackbarHostState = remember { SnackbarHostState() }

/** Makes the content scroll vertically (with a fresh scroll state unless one is given). */
@Composable
fun applyScrollModifier(modifier: Modifier, scrollState: ScrollState = rememberScrollState(), enabled: Boolean = true): Modifier =
    modifier.verticalScroll(scrollState, enabled)

/** Fades the content in and out with visible (UiHelpers.FadeVisibility). */
@Composable
fun FadeVisibility(visible: Boolean, modifier: Modifier = Modifier, content: @Composable AnimatedVisibilityScope.() -> Unit) =
    UiHelpers.FadeVisibility(visible, modifier, content)

/** A date in the localized format of the given style. */
fun formatLocalDate(date: LocalDate, style: FormatStyle): String = UiHelpers.formatLocalDate(date, style)
