/*
 * Declares the conversion from cloud TransactionDto objects to domain TransactionHistory;
 * MapStruct's Mappers.getMapper resolves INSTANCE to TransactionMapperImpl by name.
 */
package ch.klara.pos.data.transaction.cloud;

import ch.klara.pos.domain.model.TransactionHistory;

import java.util.List;

import org.mapstruct.factory.Mappers;

public interface TransactionMapper {
    TransactionMapper INSTANCE = Mappers.getMapper(TransactionMapper.class);

    List<TransactionHistory> toTransactionHistories(List<TransactionDto> transactionDto);

    TransactionHistory toTransactionHistory(TransactionDto transactionDto);
}
