/*
 * Wraps a transaction-with-items object together with an avatar URL and an agent count; the
 * package-private fields have class-wide getters and per-field setters.
 */
package ch.klara.pos.data.transaction.disk;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class TransactionWithSalesAgentEntity {

    @Setter
    TransactionWithTransactionItem transactionWithTransactionItem;

    @Setter
    String avatarUrl;

    @Setter
    int numOfSalesAgents;
}
