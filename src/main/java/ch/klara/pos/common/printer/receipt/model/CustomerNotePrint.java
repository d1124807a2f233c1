/*
 * Serializable pair of a Customer and a CustomerNote; Lombok adds a builder, both constructors and
 * getters but no setters, so fields stay as built.
 */
package ch.klara.pos.common.printer.receipt.model;

import ch.klara.pos.domain.model.customer.Customer;
import ch.klara.pos.domain.model.customer.CustomerNote;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Builder
@AllArgsConstructor
@NoArgsConstructor
@Getter
public class CustomerNotePrint implements Serializable {

    private Customer customer;

    private CustomerNote note;
}
