// Stands in for firebase-auth's MultiFactorInfo and its phone and TOTP kinds (not served on
// Maven Central) under this invented package.
package factors

sealed class FactorInfo(val displayName: String?, val factorId: String?, val enrollmentTimestamp: Long)

class PhoneFactorInfo(enrollmentTimestamp: Long, displayName: String?, factorId: String?, val phoneNumber: String?) :
    FactorInfo(displayName, factorId, enrollmentTimestamp)

class TotpFactorInfo(displayName: String?, factorId: String?, enrollmentTimestamp: Long, val totpInfo: Any?) :
    FactorInfo(displayName, factorId, enrollmentTimestamp)
