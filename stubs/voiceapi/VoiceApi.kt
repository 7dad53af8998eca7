// The navigation SDK's speech API under the name SwitchTask reads it by: the merged holder's
// (language, provider, options, resource loader) form, which the speech holder's constructor hands
// SwitchTask as its voice API (app.collections.TaggedHolder.requestVoiceInstructions). The host it
// asks is the resource loader's (resources.ResourceLoader).
package voiceapi

typealias VoiceApi = app.collections.TaggedHolder
