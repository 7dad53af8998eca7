package com.valberex.core.map.data

import kotlinx.serialization.KSerializer

/** The written-out serializer of LocationSearchDataResponseDto under the name Java callers use. */
object LocationSearchDataResponseDtoSerializer {
    @JvmField
    val instance: KSerializer<SummaryLocationSearchResponseDto.LocationSearchDataResponseDto> =
        SummaryLocationSearchResponseDto.LocationSearchDataResponseDto.serializer()
}
