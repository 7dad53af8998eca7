// Stands in for the navigation SDK's queued voice announcement under the shrunk name Xe.j_2.
package Xe

typealias j_2 = app.voice.VoiceAnnouncement
