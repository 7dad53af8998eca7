// Stands in for the fragment activity under a shrunk name (androidx.fragment's FragmentActivity, whose
// saved-state provider RestarterState mode 0 is): delegate() is its step before its state is saved
// (marks its fragments created and moves their lifecycle to ON_STOP), which FragmentActivity keeps
// package-private, so the activity that registers the provider supplies it.
package app.restore

fun interface Handle {
    fun delegate()
}
