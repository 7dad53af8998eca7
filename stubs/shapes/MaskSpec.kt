// Stands in for Lottie's mask model (com.airbnb.lottie.model.content.Mask: its path and opacity)
// under the invented name shapes.MaskSpec.
package shapes

typealias MaskSpec = com.airbnb.lottie.model.content.Mask
