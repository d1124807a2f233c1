/*
 * Gson-mapped option record, created through a Lombok builder or setters, whose identity is its
 * server id alone.
 */
package ch.klara.pos.data.variant.cloud;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@Builder(toBuilder = true)
@Setter
@Getter
public class OptionDto {

    private long articleId;
    @SerializedName("id")
    private long id;
    @SerializedName("name")
    private String label;
    @SerializedName("order")
    private long order;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        OptionDto optionDto = (OptionDto) o;
        // Label, order and articleId are ignored here, so two options with the same id are equal,
        // and hashCode hashes only id to stay consistent.
        return id == optionDto.id;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id);
    }
}
