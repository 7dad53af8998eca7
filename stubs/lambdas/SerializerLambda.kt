// Stands in for the shrunk lambda class that builds a singleton's serializer on first use.
package lambdas

import com.valberex.core.intro_slides.domain.SlidesType

/** Builds the serializer that id names (1: SlidesType.ShareVehicle). */
class SerializerLambda(private val id: Int) : () -> Any? {
    override fun invoke(): Any? = when (id) {
        1 -> SlidesType.ShareVehicle.createCachedSerializer()
        else -> throw IllegalArgumentException("no serializer lambda $id")
    }
}
