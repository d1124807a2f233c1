/*
 * Null-safe lookups: a missing store id yields 0L, a missing storage place yields null.
 */
package ch.klara.pos.domain.interactor.inventory

import ch.klara.pos.domain.model.info.StoreInfo

fun StoreInfo?.getStoreId() = (this?.cashRegister?.storeId ?: 0L)

fun StoreInfo?.getDefaultStoragePlaceId() = this?.cashRegister?.defaultStoragePlace?.id
