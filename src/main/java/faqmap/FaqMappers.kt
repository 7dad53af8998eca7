package faqmap

import app.settings.FaqEntity
import com.valberex.core.settings.data.FaqResponseDto

object FaqMappers {
    /** One row per FAQ entry, each carrying its group's title. */
    @JvmStatic
    fun toEntities(dto: FaqResponseDto): ArrayList<FaqEntity> {
        val entities = ArrayList<FaqEntity>()
        for (group in dto.data) {
            for (faq in group.faqs) {
                entities.add(FaqEntity(faq.id, faq.question, faq.answer, group.group))
            }
        }
        return entities
    }
}
