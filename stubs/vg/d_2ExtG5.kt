// More of vg.d_2 in its compiled form: Q packs a value with a TextUnit type (TextUnit(value, type)).
package vg

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

fun d_2.Q(value: Float, type: Long): Long = TextUnit(value, TextUnitType(type)).packedValue
