/*
 * Routes the no-transaction dialog's buttons to named actions. Continue recreates the basket,
 * cancel ignores and repays, the third button uses the current basket, and the optional click asks
 * for a reprint update.
 */
package ch.klara.pos.device.terminal.branch.ccv.dialog

import ch.klara.pos.commonview.KlaraDialogWithOption

/**
 * Default behaviours in the usage of [NoTransactionFoundDialog].
 */
abstract class NoTransactionFoundListener :
    KlaraDialogWithOption.Listener,
    KlaraDialogWithOption.OptionalListener {

    override fun onProceedContinue() {
        onRecreateBasket()
    }

    abstract fun onRecreateBasket()

    override fun onCancel() {
        ignoreAndRepayment()
    }

    abstract fun ignoreAndRepayment()

    override fun onOptionalClick() {
        onUpdatePaymentTicketReprint()
    }

    /**
     * Empty by default, so subclasses override it only when they handle the optional click.
     */
    open fun onUpdatePaymentTicketReprint() {}

    override fun onThirdButtonClick() {
        onUseCurrentBasket()
    }

    abstract fun onUseCurrentBasket()
}
