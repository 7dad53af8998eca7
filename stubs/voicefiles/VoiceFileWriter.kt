// The voice file store (files.AudioFileStore) under the name SwitchTask gives it.
package voicefiles

typealias VoiceFileWriter = files.AudioFileStore
