/*
 * Use case that turns an appointment's booked services into products, setting the appointment id
 * and a matching sale-agent email on each one. If the booking widget is subscribed,
 * buildUseCaseObservable fetches the services for the appointment id. getProductsByServices then
 * splits their product ids into two id ranges, loads the products and fails if any are missing. If
 * the widget is not subscribed, the stream completes with no items.
 */
package ch.klara.pos.domain.interactor.cart

import ch.klara.pos.domain.common.executor.PostExecutionThread
import ch.klara.pos.domain.common.executor.ThreadExecutor
import ch.klara.pos.domain.common.interactor.UseCase
import ch.klara.pos.domain.model.Product
import ch.klara.pos.domain.model.appointment.Service
import ch.klara.pos.domain.repository.AppointmentRepository
import ch.klara.pos.domain.repository.ProductRepository

import io.reactivex.Observable

import javax.inject.Inject

open class GetProductAppointmentItems @Inject constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    private val productRepository: ProductRepository,
    private val appointmentRepository: AppointmentRepository
) : UseCase<List<Product>, GetProductAppointmentItemsParam>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseObservable(param: GetProductAppointmentItemsParam)
            : Observable<List<Product>>
    {
        return if (appointmentRepository.isBookingWidgetSubscribed()) {
            productRepository.getServiceById(param.appointmentId)
                .flatMap { getProductsByServices(param.appointmentId, it, param.saleAgentEmail, param.priceCategory) }
        } else {
            // Completes without emitting, so subscribers get no list at all rather than an empty
            // one.
            Observable.empty()
        }
    }

    fun getProductsByServices(
        appointmentId: Long,
        services: List<Service>,
        saleAgentEmails: List<String>?,
        priceCategory: String?
    ): Observable<List<Product>> {
        val ids = getIds(services)

        return productRepository.getProductByIds(
            pharmacyItemIds = ids.first,
            productItemIds = ids.second,
            priceCategory = priceCategory
        )
            .map { products ->
                if (products.size < ids.first.size + ids.second.size) {
                    throw IncompleteDataException()
                }

                products
            }
            .map { products ->
                val servicesMap = services.associate { it.productId to it.emailResources }
                // Each email maps to itself, so the lookup below works as a membership test. If it
                // is null, every check fails and saleAgentEmail stays unset.
                val emails = saleAgentEmails?.associateWith { it }

                products.forEach { product ->
                    product.appointmentId = appointmentId
                    // The service is looked up by the variant id when it is non-zero, else by the
                    // article id. Each matching email overwrites the field, so the last match in
                    // the service's list wins.
                    servicesMap[if (product.variantId == 0L) product.articleId else product.variantId]?.forEach { email ->
                        // Take the service emails that also appear in saleAgentEmails.
                        if (!emails?.get(email).isNullOrEmpty())
                            product.saleAgentEmail = email
                    }
                }

                products
            }
    }

    private fun getIds(services: List<Service>): Pair<List<Long>, List<Long>> {
        val ids = services
            .map { it.productId }
            .distinct()
        val pharmacyItemIds = mutableListOf<Long>()
        val productItemIds = mutableListOf<Long>()
        ids.forEach { id ->
            when {
                // For example, 999999999 goes to pharmacyItemIds and 1000000000 goes to
                // productItemIds.
                id < IDS_OFFSET -> pharmacyItemIds.add(id)
                else -> productItemIds.add(id)
            }
        }
        return Pair(pharmacyItemIds, productItemIds)
    }

    private companion object {
        // IDs below this are pharmacy items, the others are product items.
        const val IDS_OFFSET = 1000000000L
    }
}
