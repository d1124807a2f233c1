/*
 * Thrown when fewer products are loaded than distinct ids were requested.
 */
package ch.klara.pos.domain.interactor.cart

class IncompleteDataException : Exception()
