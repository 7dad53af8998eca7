/*
 * Runs a theft-report form. On creation it watches the stored report and emits a Dialog step when
 * one exists, or the DeviceInfo step when none does. Field edits go through onFieldChanged into a
 * private map that is mirrored into uiState. validateGarvoTia checks that map and then either
 * emits Next with four field values or publishes the validator's errors. Steps travel over a
 * channel that is read through eventFlow, while display data lives in the StateFlow.
 */
package garvotia

import app.analytics.SettingsReportTheftCancel
import app.analytics.SettingsTheftBikeDataContinue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import data.TheftReport
import data.TheftReportRepository
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import tracking.AnalyticsManager
import app.validation.InvalidFieldsError
import app.validation.TextFieldState
import app.validation.GarvoTiaValidator
import app.validation.ValidationPassed

@HiltViewModel
class GarvoTiaViewModel @Inject constructor(
	private val garvoTiaRepository: TheftReportRepository,
	private val validateGarvoTiaInfoUseCase: GarvoTiaValidator,
) : ViewModel() {
	/**
	 * With no capacity given, send suspends until a collector of eventFlow takes the step, and
	 * each step reaches only one collector.
	 */
	private val events = Channel<GarvoTiaStep>()
	val eventFlow = events.receiveAsFlow()

	/**
	 * Starts with every TextFieldState entry mapped to empty text and to no error.
	 */
	private val state = MutableStateFlow(
		GarvoTiaDataState(
			fieldValues = TextFieldState.entries.associateWith { "" },
			fieldErrors = TextFieldState.entries.associateWith { null },
		)
	)
	val uiState: StateFlow<GarvoTiaDataState> = state

	private var fieldValues = TextFieldState.entries.associateWith { "" }

	init {
		viewModelScope.launch {
			// Every emission is handled, so each later repository update sends another step.
			garvoTiaRepository.loadGarvoTia()
				.collect { garvoTia ->
					if (garvoTia == null) {
						// emitDefaultStep launches its own coroutine, so collection goes on
						// without waiting for the send.
						emitDefaultStep()
					} else {
						emitDialogStep(garvoTia)
					}
				}
		}
	}

	private suspend fun emitDialogStep(garvoTia: TheftReport) {
		events.send(Dialog(garvoTia))
	}

	fun emitInitialStep() {
		viewModelScope.launch {
			events.send(DeviceInfo)
		}
	}

	fun emitDefaultStep() {
		viewModelScope.launch {
			AnalyticsManager.logEvent(SettingsReportTheftCancel)

			events.send(DeviceInfo)
		}
	}

	/**
	 * One field's edit: stored where validation reads it, and shown through the state.
	 */
	fun onFieldChanged(event: FieldChanged) {
		// Building a new map instead of mutating the old one makes the copied state unequal, so
		// StateFlow emits it.
		fieldValues = fieldValues + (event.type to event.value)
		state.update { it.copy(fieldValues = fieldValues) }
	}

	fun validateGarvoTia() {
		viewModelScope.launch {
			AnalyticsManager.logEvent(SettingsTheftBikeDataContinue)

			// Reads the private map rather than uiState; both hold the same values because
			// onFieldChanged writes them together.
			when (val result = validateGarvoTiaInfoUseCase.validate(fieldValues)) {
				is ValidationPassed -> {
					// The map holds every entry from the start, so the empty-string fallback
					// covers only keys that are absent.
					val vehicleColor = fieldValues[TextFieldState.Color] ?: ""
					val vehicleModel = fieldValues[TextFieldState.Model] ?: ""
					val vehicleFrameNumber = fieldValues[TextFieldState.FrameNumber] ?: ""
					val vehicleBrand = fieldValues[TextFieldState.Brand] ?: ""

					events.send(
						Next(vehicleColor, vehicleModel, vehicleFrameNumber, vehicleBrand)
					)
				}
				is InvalidFieldsError -> {
					// Replaces the whole error map with the validator's result.
					state.update {
						it.copy(
							fieldErrors = result.errors
						)
					}
				}
			}
		}
	}

}
