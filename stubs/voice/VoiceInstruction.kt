// The navigation SDK's voice instruction stand-in (navigation.VoiceInstruction) under the name SwitchTask gives it.
package voice

typealias VoiceInstruction = navigation.VoiceInstruction
