/*
 * An exception with a fixed message saying the inventory widget is unsubscribed.
 */
package ch.klara.pos.domain.interactor.inventory

class InventoryWidgetUnsubscribedException : Exception("Inventory Widget is not subscribed")
