/*
 * Declares article operations that return RxJava Observables, except isFirstSyncArticles and
 * resetArticlesSyncTimestamp, which are plain calls. Sync calls emit Booleans and reads emit
 * Product lists. The sync state is exposed both as a Long timestamp and as Booleans.
 */
package ch.klara.pos.domain.repository

import ch.klara.pos.domain.model.Product
import ch.klara.pos.domain.model.SortArticleParam
import ch.klara.pos.domain.model.SortResult
import ch.klara.pos.domain.model.appointment.Service
import io.reactivex.Observable

/**
 * Articles (products) kept in the local database in step with the cloud. Java implementations
 * see the parameters without wildcards.
 */
@JvmSuppressWildcards
interface ProductRepository {
    fun syncArticles(): Observable<Boolean>

    fun syncArticlesByIds(articleIds: List<Long>): Observable<Boolean>

    fun isFirstSyncArticles(): Boolean

    fun getImageUrls(): Observable<List<String>>

    fun getProductBySet(key: String?, value: String?): Observable<List<Product>>

    /**
     * All five arguments have nullable types, so Kotlin callers may pass null for any of them.
     */
    fun getArticle(
        listLocationID: List<Long>?,
        listBrandId: Array<String>?,
        categoryId: String?,
        key: String?,
        currencyCode: String?
    ): Observable<List<Product>>

    fun sortArticles(sortArticleParams: List<SortArticleParam>): Observable<SortResult>

    fun isAlreadySyncedArticleBefore(): Observable<Boolean>

    fun resetArticlesSyncTimestamp()

    fun getArticleSyncTimestamp(): Observable<Long>

    fun searchArticles(barcode: String?, currencyCode: String?): Observable<List<Product>>

    fun getProductByAppointmentId(appointmentId: Long, currencyCode: String?): Observable<List<Product>>

    fun getServiceById(appointmentId: Long): Observable<List<Service>>

    /**
     * Takes two separate non-null id lists and a nullable price category String.
     */
    fun getProductByIds(
        pharmacyItemIds: List<Long>,
        productItemIds: List<Long>,
        priceCategory: String?
    ): Observable<List<Product>>

    /**
     * Takes a list of article ids and emits a list of Long ids.
     */
    fun getListValidArticleId(listArticleIds: List<Long>): Observable<List<Long>>
}
