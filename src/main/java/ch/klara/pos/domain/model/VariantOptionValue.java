/*
 * Serializable value of one variant option: option id, value text and an index. Product holds
 * these in its optionValues array.
 */
package ch.klara.pos.domain.model;

import java.io.Serializable;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class VariantOptionValue implements Serializable {

    private Long optionId;
    private String value;
    private int index;
}
