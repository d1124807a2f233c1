/*
 * Sets a price on each appointment in one batch. It first gathers the product and customer ids
 * from all appointments, then fetches the customers' price categories and the matching price rows.
 * AppointmentPriceRule then computes each appointment's price from those rows. Every repository
 * call blocks the calling thread on its first emission. The passed appointments are changed in
 * place and the same list is returned.
 */
package ch.klara.pos.domain.interactor.category.apointment

import ch.klara.pos.domain.model.category.appointment.Appointment
import ch.klara.pos.domain.model.category.appointment.AppointmentItemPrice
import ch.klara.pos.domain.repository.AppointmentRepository
import ch.klara.pos.domain.repository.CustomerRepository
import ch.klara.pos.domain.repository.ProductRepository
import ch.klara.pos.domain.repository.VariantRepository
import javax.inject.Inject

class AppointmentPriceCalculator @Inject
constructor(
    private val repository: AppointmentRepository,
    private val customerRepository: CustomerRepository,
    private val productRepository: ProductRepository,
    private val variantRepository: VariantRepository,
    private val priceRule: AppointmentPriceRule
) {
    fun calculatePrice(appointments: List<Appointment>): List<Appointment> {
        // Sets remove duplicates, so each id is looked up only once even if many appointments
        // share it.
        val (productIds, customerIds) = getIdOfProductAndCustomer(appointments)

        val mapPriceCategory =
            customerRepository.getListPriceCategory(customerIds.toList()).blockingFirst()
        val appointmentItemPrice = getAppointmentPriceItem(mapPriceCategory, productIds)

        appointments.forEach {
            // A null customerId, or a customer missing from the map, gives a null category, so
            // only normal prices can match.
            val customerPriceCategory = mapPriceCategory[it.customerId]
            it.price = priceRule.getPrice(
                customerPriceCategory,
                it.productIds,
                appointmentItemPrice
            )
        }
        return appointments
    }

    private fun getIdOfProductAndCustomer(appointments: List<Appointment>): Pair<Set<Long>, Set<Long>> {
        val productIds = mutableSetOf<Long>()
        val customerIds = mutableSetOf<Long>()

        appointments.forEach {
            productIds += it.productIds
            // Appointments without a customer add no id here.
            it.customerId?.let { customerId -> customerIds.add(customerId) }
        }
        return Pair(productIds, customerIds)
    }

    private fun getAppointmentPriceItem(
        mapPriceCategory: Map<Long, String>,
        productIds: Set<Long>
    ): List<AppointmentItemPrice> {

        val (articleIds, variantIds) = getValidProduceId(productIds)

        //distinct List of priceCategory from mapPriceCategory
        val listPageCategory = mapPriceCategory.values.distinct()

        //get AppointmentPriceItemDB by calling db
        return repository.getAppointmentPrice(articleIds, variantIds, listPageCategory)
            .blockingFirst()
    }

    private fun getValidProduceId(productIds: Set<Long>): Pair<List<Long>, List<Long>> {
        val articleIds = mutableListOf<Long>()
        val variantIds = mutableListOf<Long>()

        productIds.forEach {
            // Ids below 1000000000 go to the article lookup and larger ones to the variant lookup;
            // for example, 42 is an article id and 1000000005 a variant id.
            if (it < 1000000000)
                articleIds.add(it)
            else

                variantIds.add(it)
        }

        // Only the ids the repositories return as valid are used in the price query, so rows for
        // unknown ids are never requested.
        val validArticleIds = productRepository.getListValidArticleId(articleIds).blockingFirst()
        val validVariantIds = variantRepository.getListValidVariantId(variantIds).blockingFirst()
        return Pair(validArticleIds, validVariantIds)
    }

}
