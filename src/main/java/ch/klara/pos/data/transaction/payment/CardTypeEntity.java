/*
 * Describes one card type as a name and an image reference, and supplies a fixed set of ten
 * defaults built through the builder.
 */
package ch.klara.pos.data.transaction.payment;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.NonNull;
import lombok.Setter;

@Builder
@NoArgsConstructor
@AllArgsConstructor
public class CardTypeEntity {
    @NonNull
    @Getter
    @Setter
    String name;

    @Getter
    @Setter
    String image;

    /**
     * Returns a new array of ten entries on each call; image values are kept as plain name strings
     * and are not resolved here.
     */
    public static CardTypeEntity[] populateData() {
        return new CardTypeEntity[]{
                CardTypeEntity.builder().name("VISA").image("img_card_visa").build(),
                CardTypeEntity.builder().name("MasterCard").image("img_card_master_card").build(),
                CardTypeEntity.builder().name("Maestro").image("img_card_meastro").build(),
                CardTypeEntity.builder().name("PostFinance").image("img_card_post_finance").build(),
                CardTypeEntity.builder().name("American Express").image("img_card_american_express").build(),
                CardTypeEntity.builder().name("V-Pay").image("img_card_v_pay").build(),
                CardTypeEntity.builder().name("JCB").image("img_card_jcb").build(),
                CardTypeEntity.builder().name("UnionPay").image("img_card_union_pay").build(),
                CardTypeEntity.builder().name("DinersClub").image("img_card_diners_club").build(),
                CardTypeEntity.builder().name("Discover").image("img_card_discover").build()
        };
    }
}
