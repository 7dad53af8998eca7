// Stands in for kotlinx.serialization's Json implementation under its shrunk name: a Json made from
// a configuration (i) and a serializers module (xb.a_2 holding it), built by the real Json builder.
@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)
package jg

import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerializersModule

class o_2(config: i, module: xb.a_2) : c_2(Json {
    encodeDefaults = config.a; ignoreUnknownKeys = config.b; isLenient = config.c
    allowStructuredMapKeys = config.d; prettyPrint = config.e; explicitNulls = config.f
    if (config.e) prettyPrintIndent = config.g
    coerceInputValues = config.h; useArrayPolymorphism = config.i; classDiscriminator = config.j
    allowSpecialFloatingPointValues = config.k; useAlternativeNames = config.l
    decodeEnumsCaseInsensitive = config.m; namingStrategy = config.n; allowTrailingComma = config.o
    classDiscriminatorMode = config.p
    serializersModule = module.a as? SerializersModule ?: EmptySerializersModule()
})
