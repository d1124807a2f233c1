/*
 * Fixed set of three invitation kinds, whose ordinals follow declaration order.
 */
package ch.klara.pos.domain.interactor.transaction;

public enum InvitationType {
    EMAIL, PHONE_NUMBER, UNKNOWN
}
