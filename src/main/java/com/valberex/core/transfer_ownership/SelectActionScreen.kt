package com.valberex.core.transfer_ownership

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/** The transfer-ownership action step: one button that goes on to the users step. */
@Composable
fun SelectActionScreen(onNext: () -> Unit) {
    Column {
        Button(onClick = onNext) {
            Text(stringResource(android.R.string.ok))
        }
    }
}
