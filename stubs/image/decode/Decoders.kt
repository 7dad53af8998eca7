// Stands in for the image loader's decoder factories under shrunk names (package `image.decode`),
// handing on to Coil: StaticDecoder is Coil's BitmapFactory decoder; DelegatingDecoder asks the
// other decoders of the registry it was added to, in order; FrameDecoder stands in for an
// animated-frame decoder whose library the build does not carry, so it takes no source and Coil
// moves on to the next decoder.
package image.decode

import coil.ComponentRegistry
import coil.ImageLoader
import coil.decode.Decoder
import coil.fetch.SourceResult
import coil.request.Options

typealias StaticDecoder = coil.decode.BitmapFactoryDecoder.Factory

class DelegatingDecoder(private val components: ComponentRegistry.Builder) : Decoder.Factory {
    override fun create(result: SourceResult, options: Options, imageLoader: ImageLoader): Decoder? {
        for (factory in components.decoderFactories) {
            if (factory === this) continue
            factory.create(result, options, imageLoader)?.let { return it }
        }
        return null
    }
}

class FrameDecoder : Decoder.Factory {
    override fun create(result: SourceResult, options: Options, imageLoader: ImageLoader): Decoder? = null
}
