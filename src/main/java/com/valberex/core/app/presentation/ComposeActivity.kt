/*
 * Hosts the Compose UI in a Hilt-injected activity. It installs the splash screen, applies UI
 * defaults and edge-to-edge system bars, then sets AppContent as the window content.
 */
package com.valberex.core.app.presentation

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import dagger.hilt.android.AndroidEntryPoint
import app.ui7.UiHelpers
import theme.SystemBarStyles

@AndroidEntryPoint
class ComposeActivity : Hilt_ComposeActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen library requires this call before super.onCreate.
        installSplashScreen()

        UiHelpers.ensureDefaults()
        val systemBarStyle = SystemBarStyles.create(false)
        // One style object serves both the status bar and the navigation bar.
        enableEdgeToEdge(systemBarStyle, systemBarStyle)
        super.onCreate(savedInstanceState)
        setContent {
            AppContent()
        }
    }
}
