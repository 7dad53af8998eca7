// Stands in for the Mapbox Maps SDK's MapAnimationOptions under its shrunk name: how long a camera
// change takes (null: the default).
package Kc

class s_2(@JvmField val duration: Long?)
