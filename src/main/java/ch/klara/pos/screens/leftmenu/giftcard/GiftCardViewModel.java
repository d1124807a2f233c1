package ch.klara.pos.screens.leftmenu.giftcard;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Builder
@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
public class GiftCardViewModel implements Serializable{

    private String giftCardId;
    private long createdTimestamp;
    private String purchaserName;
    /**
     * Kept as a display string, so sorting by amount cannot rely on numeric order from this field.
     */
    private String remainingAmount;
    /**
     * Colour resource id used for the row's background (the binder passes it to setBackgroundResource).
     */
    private int backgroundColor;
}
