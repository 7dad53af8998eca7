/*
 * Stores a numeric branch selector and three untyped arguments, and when invoked with a Composer
 * it casts those arguments to the types the chosen branch expects and calls that composable. The
 * primary constructor takes the selector and arguments directly. The secondary constructor fixes
 * the selector to the language-selector branch and reorders its inputs into the three slots. The
 * fields never change, so every invocation repeats the same call with the same arguments. Branches
 * either pass the Composer and a derived changed-flag value straight to the target, or wrap the
 * call in invokeComposable and pass no flags.
 */
package app.settings.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.auth.ui.showContent
import app.consent.viewmodel.ReferenceAdapter
import app.dragger.DragCallback
import app.home.VehiclePassportState
import q6.LoginEmailState
import app.mapping.showDetailsPanel
import app.mapping.showStatusCard
import app.myaccount.MyAccountState
import app.navigation.coroutines.SettingsVehicleState
import app.navigation.routes.SettingsState
import app.profile.name.EditNameState
import app.resources.PainterResources
import app.settings2.SettingKey
import app.settings3.HomeScreenPanel
import app.settings3.VehicleRadioSettings
import app.settings4.SettingsLanguageState
import velvoria.VelvoRiaLaterState
import app.ui.common.SettingsContent
import app.ui.common.SnackbarScaffold
import app.ui.compose3.ComposeWidgets
import app.ui.compose3.FillLayerRenderer
import app.ui.theme.EventDispatcher
import app.ui6.ActionThunk
import app.update.FormState
import app.util4.EventHandler
import app.pelroren.PelroRenState
import u0.B3_2
import ui2.ActionDispatcher

// Restarts one of several composables; kind selects which one, the other values are its arguments.
internal class ScreenLambda(

    private val altMetaContentCount: Int,

    private val kind: Int,

    private val first: Any?,

    private val second: Any?,

    private val third: Any?

) : Function2<Composer, Int, Unit> {

    /**
     * Fills the slots as state, onEvent and innerPadding with kind 1. Branch 1 reads third before
     * second, so the selector still receives state, padding and handler in its own parameter
     * order.
     */
    constructor(

        state: SettingsLanguageState,

        innerPadding: PaddingValues,

        onEvent: EventHandler,

        altMetaContentCount: Int

    ) : this(altMetaContentCount, 1, state, onEvent, innerPadding)

    override fun invoke(composer: Composer, changed: Int) {
        // Any kind outside 0 to 11, including negative values, falls through to the else branch.
        // Arguments that do not match the chosen branch fail with ClassCastException at the first
        // mismatched cast. Casts to Function1<Any?, Unit> check only that the value is a
        // Function1, not its parameter type.
        when (kind) {

            0 -> {

                // Lambda-wrapped branches like this one run the target through invokeComposable
                // with the given composer and pass on no flags derived from altMetaContentCount.
                invokeComposable(composer) { itemList(

                    first as SettingsHomeScreenState,

                    second as EventHandler,

                    third as PaddingValues,

                ) }

            }

            1 -> {

                invokeComposable(composer) { DragCallback.LanguageSelector(

                    first as SettingsLanguageState,

                    third as PaddingValues,

                    second as EventHandler,

                ) }

            }

            2 -> {

                // Direct branches like this pass the composer and altMetaContentCount or 1, which
                // always has bit 0 set: 0 becomes 1, 6 becomes 7, and 7 stays 7, before
                // updateChangedFlags adjusts the result.
                ComposeWidgets.ShowItemList(

                    first as List<*>,

                    second as SettingKey,

                    third as Function1<Any?, Unit>,

                    composer,

                    updateChangedFlags(altMetaContentCount or 1)

                )

            }

            3 -> {

                FillLayerRenderer.Render(

                    first as Modifier,

                    second as FormState,

                    third as ActionThunk,

                    composer,

                    updateChangedFlags(altMetaContentCount or 1),

                )

            }

            4 -> {

                invokeComposable(composer) { showStatusCard(

                    first as Modifier,

                    second as MyAccountState,

                    third as Function1<Any?, Unit>,

                ) }

            }

            5 -> {

                invokeComposable(composer) { showDetailsPanel(

                    first as Modifier,

                    second as SettingsVehicleState,

                    third as EventDispatcher,

                ) }

            }

            6 -> {

                VehicleRadioSettings(

                    first as Modifier,

                    second as LoginEmailState,

                    third as EventDispatcher,

                    composer,

                    updateChangedFlags(altMetaContentCount or 1)

                )

            }

            7 -> {

                PainterResources.Content(


                    first as Modifier,

                    second as EditNameState,

                    third as EventHandler,

                    composer,

                    updateChangedFlags(altMetaContentCount or 1),

                    )
            }

            8 -> {

                SnackbarScaffold(

                    first as VehiclePassportState,

                    second as B3_2,

                    third as Function1<Any?, Unit>,

                    composer,

                    updateChangedFlags(altMetaContentCount or 1)

                )

            }

            9 -> {

                SettingsContent(

                    first as VehiclePassportState,

                    second as Function1<Any?, Unit>,

                    third as ActionDispatcher,

                    composer,

                    updateChangedFlags(altMetaContentCount or 1)

                )

            }

            10 -> {

                showContent(

                    first as Modifier,

                    second as SettingsState,

                    third as ReferenceAdapter,

                    composer,

                    updateChangedFlags(altMetaContentCount or 1)

                )

            }

            11 -> {

                invokeComposable(composer) { HomeScreenPanel(

                    first as Modifier,

                    second as PelroRenState,

                    third as Function1<Any?, Unit>,

                ) }

            }

            else -> {

                // This is the catch-all branch. It also handles kind 12, the first value past the
                // listed branches.
                mainScreen(

                    first as Modifier,

                    second as VelvoRiaLaterState,

                    third as EventDispatcher,

                    composer,

                    updateChangedFlags(altMetaContentCount or 1)

                )

            }

        }

    }

}
