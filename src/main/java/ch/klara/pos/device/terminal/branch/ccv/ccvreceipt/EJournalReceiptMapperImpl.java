/*
 * Implementation that Mappers.getMapper resolves for EJournalReceiptMapper by its Impl class name.
 * Each overload copies one journal section onto the receipt passed in and returns that same
 * instance. The four overloads write disjoint fields, so the order used by toEJournalReceipt does
 * not change any value.
 */
package ch.klara.pos.device.terminal.branch.ccv.ccvreceipt;

public class EJournalReceiptMapperImpl implements EJournalReceiptMapper {
    @Override
    public EJournalReceipt copyToEJournalReceipt(TransactionInfo transactionInfo, EJournalReceipt eJournal) {
        // A null section returns null rather than the receipt, which is why the caller checks each
        // optional section before assigning the result.
        if (transactionInfo == null) {
            return null;
        }
        // Nine fields are copied with nulls included, so a key missing from the journal leaves the
        // matching receipt field null.
        eJournal.setTransactionIdentifier(transactionInfo.getTransactionIdentifier());
        eJournal.setServiceLabelName(transactionInfo.getServiceLabelName());
        eJournal.setDateAndTime(transactionInfo.getDateAndTime());
        eJournal.setAuthorisationCode(transactionInfo.getAuthorisationCode());
        eJournal.setDetailedAmount(transactionInfo.getDetailedAmount());
        eJournal.setTransactionResultText(transactionInfo.getTransactionResultText());
        eJournal.setAcquirerIdentifier(transactionInfo.getAcquirerIdentifier());
        eJournal.setActivationSequenceNumber(transactionInfo.getActivationSequenceNumber());
        eJournal.setTransactionRefNumber(transactionInfo.getTransactionRefNumber());
        return eJournal;
    }

    @Override
    public EJournalReceipt copyToEJournalReceipt(TotalAmount totalAmount, EJournalReceipt eJournal) {
        if ( totalAmount == null ) {
            return null;
        }
        // content holds the amount text that sits beside its Currency value.
        eJournal.setContent( totalAmount.getContent());
        eJournal.setCurrency(totalAmount.getCurrency());
        return eJournal;
    }

    @Override
    public EJournalReceipt copyToEJournalReceipt(CardInfo cardInfo, EJournalReceipt eJournal) {
        if ( cardInfo == null ) {
            return null;
        }
        // Card fields are copied verbatim, appPANEnc and acqPubKeyInd included.
        eJournal.setCardLabelName(cardInfo.getCardLabelName());
        eJournal.setApplicationIdentifier(cardInfo.getApplicationIdentifier());
        eJournal.setCardNumber(cardInfo.getCardNumber());
        eJournal.setAppPANEnc(cardInfo.getAppPANEnc());
        eJournal.setAcqPubKeyInd(cardInfo.getAcqPubKeyInd());
        return eJournal;
    }

    @Override
    public EJournalReceipt copyToEJournalReceipt(ShopInfo shopInfo, EJournalReceipt eJournal) {
        if ( shopInfo == null ) {
            return null;
        }
        // Only the two shop identifiers are taken from ShopInfo.
        eJournal.setTerminalIdentifier( shopInfo.getTerminalIdentifier());
        eJournal.setMerchantUserIdentifier(shopInfo.getMerchantUserIdentifier());
        return eJournal;
    }
}
