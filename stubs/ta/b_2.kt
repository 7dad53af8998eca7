// Stands in for a library's details object under the shrunk name ta.b_2, whose library the code
// doesn't show: only FirmwareUpdateCoordinator's kind-6 constructor takes one, and nothing reads it,
// so it has no members.
package ta

class b_2
