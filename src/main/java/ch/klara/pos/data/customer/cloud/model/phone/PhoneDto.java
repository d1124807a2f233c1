/*
 * Gson-mapped phone entry. Lombok's builder, accessors and two constructors let it be built in
 * code or filled from JSON, and id stays null when absent.
 */
package ch.klara.pos.data.customer.cloud.model.phone;

import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * One phone number of a customer, in the same shape as EmailDto: the JSON key of the kind is
 * "type".
 */
@Builder
@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
public class PhoneDto {
    private Long id;

    private String phoneNumber;

    @SerializedName("type")
    private String phoneType;
}
