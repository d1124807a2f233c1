/*
 * Gson-mapped option value that carries the id of its owning option; like the option record,
 * equality and hash rest on the server id only.
 */
package ch.klara.pos.data.variant.cloud;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Builder(toBuilder = true)
@Setter
@Getter
@NoArgsConstructor
@AllArgsConstructor
public class OptionValueDto {
    /**
     * Without SerializedName, Gson reads and writes this under its field name, optionId.
     */
    private long optionId;
    @SerializedName("id")
    private long id;
    @SerializedName("value")
    private String value;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        OptionValueDto optionValue = (OptionValueDto) o;
        return id == optionValue.id;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id);
    }
}
