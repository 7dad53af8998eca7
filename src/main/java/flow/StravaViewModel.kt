package flow

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.flow3.StravaConnector
import app.session.ApiError
import app.session.ShareResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The Strava settings screen's view model (ComposableWrapper kind 28): links Strava through
 * [stravaConnector] with the code the Strava sign-in returns, and holds the last outcome (null
 * before any). A reading: no file shows more.
 */
class StravaViewModel(private val stravaConnector: StravaConnector) : ViewModel() {
    private val _result = MutableStateFlow<ShareResult<Unit, ApiError>?>(null)
    val result: StateFlow<ShareResult<Unit, ApiError>?> = _result

    fun connect(code: String) {
        viewModelScope.launch { _result.value = stravaConnector.connectStrava(code) }
    }
}
