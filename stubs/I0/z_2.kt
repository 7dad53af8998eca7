// Stands in for the navigation SDK's voice player audio focus delegate under the shrunk name I0.z_2.
package I0

typealias z_2 = audio.AudioFocusState
