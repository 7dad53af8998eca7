package K4

import app.model.ImperialUnit
import app.model.Kilometers
import app.model.LockCommand
import app.model.MetricUnit
import app.model.Miles
import app.model.SetAssistCommand
import app.model.SetLightsCommand
import app.model.UnlockCommand

// The units values are shown in, under their shrunk names; each name's string is an unnamed
// resource that SerializationSupport.toStringResource reads.

/** A unit with no user choice behind it, among the fixed units of [d_2]. */
class FixedUnit internal constructor(private val name: String) {
    override fun toString(): String = name
}

/**
 * The fixed units: b the current's (SharedHelpers' Current), e the torque's, f the percentage's
 * (states of charge, health), g the cadence's, h the voltage's, i the power's; c and d are two
 * more that only toStringResource names.
 */
object d_2 {
    @JvmField val b = FixedUnit("current")
    @JvmField val c = FixedUnit("c")
    @JvmField val d = FixedUnit("d")
    @JvmField val e = FixedUnit("torque")
    @JvmField val f = FixedUnit("percent")
    @JvmField val g = FixedUnit("cadence")
    @JvmField val h = FixedUnit("voltage")
    @JvmField val i = FixedUnit("power")
    /** The map input field's two errors, each shown with its own message (InputField). */
    @JvmField val j = FixedUnit("j")
    @JvmField val k = FixedUnit("k")
}

// The user's units under their shrunk names, one object each with its instance a. The code does
// not say which shrunk name is which unit: this pairing (e/f distance, h/i speed, k/l altitude,
// a/b temperature, the first of each pair the metric unit) is a guess.

object e_2 {
    @JvmField val a: Any = MetricUnit
}

object f_2 {
    @JvmField val a: Any = ImperialUnit
}

object h_2 {
    @JvmField val a: Any = SetLightsCommand
}

object i {
    @JvmField val a: Any = SetAssistCommand
}

object k_2 {
    @JvmField val a: Any = Kilometers
}

object l_2 {
    @JvmField val a: Any = Miles
}

object a_2 {
    @JvmField val a: Any = LockCommand
}

object b_2 {
    @JvmField val a: Any = UnlockCommand
}
