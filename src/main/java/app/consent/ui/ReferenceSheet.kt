package app.consent.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.invokeComposable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import app.consent.viewmodel.ReferenceAdapter

/**
 * The referral key sheet (ComposableWrapper kind 10) in the compiled form: a bottom sheet on
 * [sheetState] whose field hands each new key to [onEvent] as a ReferralKeyChanged (the event the
 * consent view model takes). A reading: no file shows more.
 */
@OptIn(ExperimentalMaterial3Api::class)
fun ReferenceSheet(onEvent: ReferenceAdapter, sheetState: SheetState, composer: Composer, changed: Int) =
    invokeComposable(composer) {
        var referralKey by rememberSaveable { mutableStateOf("") }
        ModalBottomSheet(onDismissRequest = {}, sheetState = sheetState) {
            OutlinedTextField(
                value = referralKey,
                onValueChange = {
                    referralKey = it
                    onEvent(ReferralKeyChanged(it))
                },
            )
        }
    }
