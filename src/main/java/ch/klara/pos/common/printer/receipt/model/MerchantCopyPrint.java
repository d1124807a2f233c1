/*
 * Adds nothing to Payment; it only marks a payment as CcvCopyReceiptPrintable and Serializable.
 */
package ch.klara.pos.common.printer.receipt.model;

import ch.klara.pos.domain.interactor.receipt.CcvCopyReceiptPrintable;
import ch.klara.pos.domain.model.param.Payment;

import java.io.Serializable;

public class MerchantCopyPrint extends Payment implements Serializable, CcvCopyReceiptPrintable {

}
