/*
 * Content lambda that turns the inner padding into a Modifier and renders
 * SerializationSupport.showLocationPermissionScreen with it, passing 0 as that call's changed
 * value.
 */
package ui.screen

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui8.SerializationSupport
import kotlin.jvm.functions.Function3

public object PaddedContent : Function3<PaddingValues, Composer, Int, Unit> {
  public override fun invoke(innerPadding: PaddingValues, composer: Composer, changed: Int) {
    SerializationSupport.showLocationPermissionScreen(Modifier.padding(innerPadding), composer, 0)
  }
}
