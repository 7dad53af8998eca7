// Stands in for Fragment's special-effects operation (SpecialEffectsController.Operation, internal to
// androidx.fragment), which SwitchTask's animator role only prints.
package effects

class EffectOperation
