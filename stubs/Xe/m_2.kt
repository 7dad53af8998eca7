// Stands in for the navigation SDK's file voice player prepared listener under the shrunk name Xe.m_2.
package Xe

typealias m_2 = voice.PlayerPreparedListener
