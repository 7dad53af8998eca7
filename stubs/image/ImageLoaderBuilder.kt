// Stands in for Coil's ImageLoader.Builder under the shrunk name `image.ImageLoaderBuilder`: its
// component registry is open for adding to, and build() hands it to Coil's own builder.
package image

import android.content.Context
import coil.ComponentRegistry
import coil.ImageLoader

class ImageLoaderBuilder(private val context: Context) {
    val components: ComponentRegistry.Builder = ComponentRegistry.Builder()

    fun build(): ImageLoader = ImageLoader.Builder(context).components(components.build()).build()
}
