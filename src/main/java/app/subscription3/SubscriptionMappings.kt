package app.subscription3

import app.subscription2.SubscriptionEntity
import app.subscription2.SubscriptionPackageEntity
import com.valberex.core.subscription.data.SubscriptionDto

/** Turns a subscription the server returns into the row the subscription table keeps. */
object SubscriptionMappings {
    /** A subscription without an id is kept under the empty id. */
    fun toSubscriptionInfo(dto: SubscriptionDto): SubscriptionEntity = SubscriptionEntity(
        id = dto.id.orEmpty(),
        status = dto.status,
        activeFeatures = dto.activeFeatures,
        availableFeatures = dto.availableFeatures,
        moduleId = dto.moduleId,
        activationTimestamp = dto.activationTimestamp,
        subscriptionEndDate = dto.subscriptionEndDate,
        gracePeriodEndTimestamp = dto.gracePeriodEndTimestamp,
        subscriptionPackage = dto.subscriptionPackage?.let {
            SubscriptionPackageEntity(
                imageUrl = it.headerImageUrl,
                title = it.localizedHeaderTitle,
                descriptionHtml = it.localizedPackageDescriptionHtml,
                localizedGarvoTiaLegalNotice = it.localizedGarvoTiaLegalNotice,
                durationMonths = it.durationMonths,
            )
        },
    )
}
