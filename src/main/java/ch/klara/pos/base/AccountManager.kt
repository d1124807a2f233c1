/*
 * Holds the current sales agent, selected customer and temporary transaction in one shared
 * instance. Setting the agent or customer also emits on its PublishSubject; clearing emits an
 * empty SalesAgent or Customer instead of null, because RxJava 2 subjects reject null values. A
 * PublishSubject only reaches subscribers present at emission time, so late subscribers should
 * read the property directly. deleteSession clears all three values, which fires both subjects.
 */
package ch.klara.pos.base

import ch.klara.pos.domain.common.bigdecimalwrapper.BigDecimalWrapper
import ch.klara.pos.domain.model.SalesAgent
import ch.klara.pos.domain.model.TemporaryTransaction
import ch.klara.pos.domain.model.customer.Customer
import io.reactivex.subjects.PublishSubject

class AccountManager private constructor() {

    val customerManager: PublishSubject<Customer> = PublishSubject.create<Customer>()
    val saleAgentManager: PublishSubject<SalesAgent> = PublishSubject.create<SalesAgent>()

    var salesAgent: SalesAgent? = null
        set(value) {
            field = value
            saleAgentManager.onNext(value ?: SalesAgent())
        }

    var selectedCustomer: Customer? = null
        set(value) {
            field = value
            customerManager.onNext(value ?: Customer())
        }

    var temporaryTransaction: TemporaryTransaction = TemporaryTransaction.builder().build()
        get() = field
        set(value) {field = value }

    private fun deleteSaleAgent() {
        salesAgent = null
    }

    fun deleteSelectedCustomer() {
        selectedCustomer = null
    }

    val maxDiscount: BigDecimalWrapper
        get() = BigDecimalWrapper.from(100.0)

    fun deleteSession() {
        deleteSaleAgent()
        deleteSelectedCustomer()
        deleteTemporaryTransaction()
    }

    fun deleteTemporaryTransaction() {
        temporaryTransaction = TemporaryTransaction()
    }


    companion object {
        /**
         * The constructor is private, so code outside this class reaches the manager only through
         * this instance.
         */
        @JvmStatic
        var instance: AccountManager = AccountManager()
    }
}
