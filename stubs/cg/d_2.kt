// Stands in for kotlinx.coroutines.sync.Mutex under the shrunk name cg.d_2; hands on to a real Mutex
// (made by cg.e_2.a).
package cg

import kotlinx.coroutines.sync.Mutex

class d_2(mutex: Mutex) : Mutex by mutex
