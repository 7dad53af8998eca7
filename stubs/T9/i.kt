// Stands in for Material Components' RoundedCornerTreatment under its shrunk name T9.i; the shrunk
// constructor's argument (the merged class's kind) picks nothing else here.
package T9

import com.google.android.material.shape.RoundedCornerTreatment

class i(@JvmField val kind: Int) : RoundedCornerTreatment()
