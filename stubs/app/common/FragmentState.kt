// Stands in for androidx.fragment's Fragment under the name app.common.FragmentState (the fragment a
// strict-mode violation, app.fragment.FragmentException, names).
package app.common

typealias FragmentState = androidx.fragment.app.Fragment
