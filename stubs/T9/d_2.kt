// Stands in for Material Components' CutCornerTreatment under its shrunk name T9.d_2; the shrunk
// constructor's argument (the merged class's kind) picks nothing else here.
package T9

import com.google.android.material.shape.CutCornerTreatment

class d_2(@JvmField val kind: Int) : CutCornerTreatment()
