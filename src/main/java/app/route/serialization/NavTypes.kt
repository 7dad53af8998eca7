package app.route.serialization

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavType
import com.valberex.core.intro_slides.domain.SlidesType
import com.valberex.core.intro_slides.domain.SlidesTypeSerializer
import com.valberex.core.pair.domain.PairInfo
import com.valberex.core.transfer_ownership.TransferOwnershipReason
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlin.reflect.typeOf

/** A route argument of a custom type, carried in the route as its JSON text. */
class JsonNavType<T : Any>(private val serializer: KSerializer<T>) : NavType<T>(isNullableAllowed = false) {
    override fun get(bundle: Bundle, key: String): T? = bundle.getString(key)?.let(::parseValue)

    override fun parseValue(value: String): T = Json.decodeFromString(serializer, value)

    override fun serializeAsValue(value: T): String = Uri.encode(Json.encodeToString(serializer, value))

    override fun put(bundle: Bundle, key: String, value: T) {
        bundle.putString(key, Json.encodeToString(serializer, value))
    }
}

/** The type-map entries of the routes whose arguments have custom types. */
object NavTypes {
    /** PairInfo, which the pairing name route and every sign-up step carry. */
    val pairInfo = typeOf<PairInfo>() to JsonNavType(PairInfo.serializer())
    val pairInfoNavType = pairInfo
    val signUp = pairInfo
    val typeMapEntry = pairInfo

    val dorraLio = typeOf<SlidesType>() to JsonNavType(SlidesTypeSerializer.serializer())

    val transferReasonNavType =
        typeOf<TransferOwnershipReason>() to NavType.EnumType(TransferOwnershipReason::class.java)

    /** The settings graphs' entry; guess: their one custom-typed argument is the transfer-ownership reason. */
    val settings = transferReasonNavType
}

val slidesTypeNavType = NavTypes.dorraLio
