// Stands in for the Mapbox Maps compose extension's style content scope (under this invented
// package), which no registry serves: the receiver of a style's content; it carries nothing.
package mapscope

class StyleContentScope
