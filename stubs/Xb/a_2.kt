// The Mapbox Maps compose extension's ComposeMapInitOptions under its shrunk name.
package Xb

typealias a_2 = compose.map.ComposeMapInitOptions
