package app.subscription3

import app.subscription2.SubscriptionEntity
import com.valberex.core.subscription.data.SubscriptionDto

/** The row the subscription table keeps for this subscription (SubscriptionMappings.toSubscriptionInfo). */
fun SubscriptionDto.toEntity(): SubscriptionEntity = SubscriptionMappings.toSubscriptionInfo(this)
