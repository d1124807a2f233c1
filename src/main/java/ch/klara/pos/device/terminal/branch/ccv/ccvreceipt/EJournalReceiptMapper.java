package ch.klara.pos.device.terminal.branch.ccv.ccvreceipt;

import org.mapstruct.factory.Mappers;

public interface EJournalReceiptMapper {

    /**
     * Loads the generated implementation by class name, so EJournalReceiptMapperImpl must keep
     * that exact name and package.
     */
    EJournalReceiptMapper INSTANCE = Mappers.getMapper(EJournalReceiptMapper.class);

    /**
     * Sections are copied in a fixed order onto one receipt; each copy returns null when its
     * source section is null, so a missing total amount, card or shop section is skipped and the
     * receipt is kept. A missing TransactionInfo already throws before copying the total
     * amount.
     */
    default EJournalReceipt toEJournalReceipt(EJournal eJournal) {
        EJournalReceipt eJournalReceipt = new EJournalReceipt();
        eJournalReceipt = copyToEJournalReceipt(eJournal.transactionInfo, eJournalReceipt);
        if (eJournal.transactionInfo.totalAmount != null) eJournalReceipt = copyToEJournalReceipt(eJournal.transactionInfo.totalAmount, eJournalReceipt);
        if (eJournal.cardInfo != null) eJournalReceipt = copyToEJournalReceipt(eJournal.cardInfo, eJournalReceipt);
        if (eJournal.shopInfo != null) eJournalReceipt = copyToEJournalReceipt(eJournal.shopInfo, eJournalReceipt);

        return eJournalReceipt;
    }

    EJournalReceipt copyToEJournalReceipt(CardInfo cardInfo, EJournalReceipt eJournal);

    EJournalReceipt copyToEJournalReceipt(ShopInfo shopInfo, EJournalReceipt eJournal);

    EJournalReceipt copyToEJournalReceipt(TotalAmount totalAmount, EJournalReceipt eJournal);

    EJournalReceipt copyToEJournalReceipt(TransactionInfo transactionInfo, EJournalReceipt eJournal);
}
