/*
 * Converts RegisterUserRequestDto to and from an encoded form through a descriptor that lists its
 * nine fields in a fixed order. Encoding hands the whole value to the DTO's own write$Self inside
 * a composite encoder. Decoding reads fields by index in whatever order the decoder reports them,
 * records which ones arrived in a bit mask, and passes that mask with the values to the DTO
 * constructor. Element positions in the descriptor, in a() and in the decode branches must stay
 * aligned.
 */
package app.data.model

import app.ui8.l_2
import com.valberex.core.onboarding.data.RegisterUserRequestDto
import app.util4.m_2
import hg.c_2
import ig.D_2
import ig.P_2
import ig.e0_2
import ig.g_2
import ig.r0

/**
 * The type Register user request dto serializer.
 */
object RegisterUserRequestDtoSerializer : D_2<RegisterUserRequestDto> {
    /**
     * Names are registered in index order 0 to 8, and the decode branches below rely on these
     * positions.
     */
    override val descriptor: e0_2 = e0_2("com.valberex.core.onboarding.data.RegisterUserRequestDto", this, 9).apply {
        k("chipId", false)
        k("invitationCode", false)
        k("email", false)
        k("password", false)
        k("name", false)
        k("gender", false)
        k("birthday", false)
        k("marketingConsent", false)
        k("notificationKey", false)
    }

    /**
     * Holds one entry per element, in descriptor order; the three wrapped in z.c_2.X sit at
     * indices 0, 1 and 8, which are exactly the fields the decoder reads with t(…, r0.a, previous
     * value) into nullable strings.
     */
    override fun a(): Array<eg.a_2<*>> = arrayOf(
            z.c_2.X(r0.a),
            z.c_2.X(r0.a),
            r0.a,
            r0.a,
            r0.a,
            r0.a,
            P_2.a,
            g_2.a,
            z.c_2.X(r0.a),
    )

    override fun b(encoder: l_2, value: RegisterUserRequestDto) {
        val descriptor = descriptor
        // This composite encoder is finished with a(descriptor) only after write$Self has written
        // every field.
        val compositeEncoder = encoder.t(descriptor)
        RegisterUserRequestDto.`write$Self$core_release`(value, compositeEncoder, descriptor)
        compositeEncoder.a(descriptor)
    }

    override fun c(decoder: c_2): RegisterUserRequestDto {
        val descriptor = descriptor
        val compositeDecoder = decoder.j(descriptor)

        var chipId: String? = null
        var invitationCode: String? = null
        var email: String? = null
        var password: String? = null
        var name: String? = null
        var gender: String? = null
        var birthday: Long = 0
        var marketingConsent = false
        var notificationKey: String? = null
        var done = false
        // Bit i is set when element i is read; for example, receiving only email (2) and birthday
        // (6) gives 0x0004 or 0x0040 = 0x0044. A repeated index overwrites the value and leaves
        // the mask unchanged, and elements never read keep the defaults above: null, 0 or false.
        var seen = 0
        while (!done) {
            // An index of -1 ends the loop, and any index outside 0..8 throws m_2 carrying that
            // index.
            when (val index = compositeDecoder.e(descriptor)) {
                0 -> {
                    chipId = compositeDecoder.t(descriptor, 0, r0.a, chipId)
                    seen = seen or 0x0001
                }

                1 -> {
                    invitationCode = compositeDecoder.t(descriptor, 1, r0.a, invitationCode)
                    seen = seen or 0x0002
                }

                2 -> {
                    email = compositeDecoder.i(descriptor, 2)
                    seen = seen or 0x0004
                }

                3 -> {
                    password = compositeDecoder.i(descriptor, 3)
                    seen = seen or 0x0008
                }

                4 -> {
                    name = compositeDecoder.i(descriptor, 4)
                    seen = seen or 0x0010
                }

                5 -> {
                    gender = compositeDecoder.i(descriptor, 5)
                    seen = seen or 0x0020
                }

                6 -> {
                    birthday = compositeDecoder.q(descriptor, 6)
                    seen = seen or 0x0040
                }

                7 -> {
                    marketingConsent = compositeDecoder.v(descriptor, 7)
                    seen = seen or 0x0080
                }

                8 -> {
                    notificationKey = compositeDecoder.t(descriptor, 8, r0.a, notificationKey)
                    seen = seen or 0x0100
                }

                -1 -> done = true
                else -> throw m_2(index)
            }
        }
        compositeDecoder.a(descriptor)
        return RegisterUserRequestDto(
            seen,
            chipId,
            invitationCode,
            email,
            password,
            name,
            gender,
            birthday,
            marketingConsent,
            notificationKey,
            null
        )
    }

    /**
     * Returns the same descriptor instance that encoding and decoding use.
     */
    override fun d(): gg.g_2 = descriptor
}
