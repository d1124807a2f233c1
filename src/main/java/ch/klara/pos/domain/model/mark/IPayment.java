package ch.klara.pos.domain.model.mark;

/**
 * Marks a class that carries one payment line (domain model, request, entity, DTO or terminal
 * response).
 */
public interface IPayment {
}
