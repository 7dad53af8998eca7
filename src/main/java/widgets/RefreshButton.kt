package widgets

import androidx.compose.runtime.Composer
import app.callbacks.FieldAction

/**
 * The refresh button in its lowered form: a full-width primary button that runs [onClick] and
 * shows a progress indicator for its text while [loading], as the map's refresh button does.
 */
fun RefreshButton(onClick: FieldAction?, loading: Boolean, composer: Composer?, changed: Int) =
    ha.b_2.a(androidx.compose.foundation.layout.c_2.d(K0.o_2.a, 1.0f), Z4.d_2.b, { onClick?.invoke() }, mc.q_2.h(2131886307, composer!!),
        false, loading, null, null, null, null, composer, 0x36, 976)
