/*
 * Empty model type with no fields or behaviour of its own.
 */
package ch.klara.pos.domain.model;

public class ActivationInfo {
}
