// Stands in for the navigation SDK's file voice player error listener under the shrunk name Xe.l_2.
package Xe

typealias l_2 = voice.PlayerErrorListener
