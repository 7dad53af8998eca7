package app.panels

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.content.PanelContent
import app.ui9.UiHelper

/** The info row (UiHelper.infoRow, whose restart block is ComposableSlot kind 15) under the name ComposableSlot calls. */
fun ShowPanel(modifier: Modifier, panelContent: PanelContent?, composer: Composer, changed: Int) =
    UiHelper.infoRow(modifier, panelContent, composer, changed)
