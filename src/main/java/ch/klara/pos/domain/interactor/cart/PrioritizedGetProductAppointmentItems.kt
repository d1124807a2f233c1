/*
 * Extends GetProductAppointmentItems without overriding anything. The only difference is that
 * Dagger injects the ThreadExecutor qualified @Named("prioritize"), and every constructor argument
 * is passed unchanged to the parent.
 */
package ch.klara.pos.domain.interactor.cart

import ch.klara.pos.domain.common.executor.PostExecutionThread
import ch.klara.pos.domain.common.executor.ThreadExecutor
import ch.klara.pos.domain.repository.AppointmentRepository
import ch.klara.pos.domain.repository.ProductRepository

import javax.inject.Inject
import javax.inject.Named

class PrioritizedGetProductAppointmentItems @Inject constructor(
  @Named("prioritize") threadExecutor: ThreadExecutor,
  postExecutionThread: PostExecutionThread,
  productRepository: ProductRepository,
  appointmentRepository: AppointmentRepository
) : GetProductAppointmentItems(
  threadExecutor,
  postExecutionThread,
  productRepository,
  appointmentRepository
)
