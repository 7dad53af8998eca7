package common

/**
 * The several-role task under the name app.collections.TaggedHolder gives it: the voice
 * instruction loader (kind 11) and the connection values of the speed form.
 */
typealias Composite = app.tasks.SwitchTask
