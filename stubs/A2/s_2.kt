// Stands in for a shrunk library class under the name A2.s_2 whose only use is being built (its
// constructor's side effects are not shown by any caller).
package A2

class s_2
