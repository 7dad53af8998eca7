// Stands in for androidx.activity's OnBackPressedDispatcherOwner under the shrunk name b.v_2 (what
// a view tree's back-press owner tag holds, as MapComposablesKt's setViewTreeBackPressedOwner
// sets it).
package b

typealias v_2 = androidx.activity.OnBackPressedDispatcherOwner
