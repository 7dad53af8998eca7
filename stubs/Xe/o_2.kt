// Stands in for the navigation SDK's voice player audio attributes under the shrunk name Xe.o_2.
package Xe

typealias o_2 = voice.CaptureSessionHolder
