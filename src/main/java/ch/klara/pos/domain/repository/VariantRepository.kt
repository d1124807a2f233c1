/*
 * Declares variant access for products: syncing, lookup by article or by ids with a price
 * category, option ordering, and filtering ids to valid ones.
 */
package ch.klara.pos.domain.repository

import ch.klara.pos.domain.model.Product
import ch.klara.pos.domain.model.VariantOptionValue
import io.reactivex.Observable

interface VariantRepository {
    fun syncVariants(): Observable<Boolean>
    /**
     * Deprecated with an empty message, so call sites of this id-list overload get a compiler
     * warning.
     */
    @Deprecated("")
    fun syncVariants(ids: List<Long>): Observable<Boolean>
    /**
     * Both the article and the emitted list may be null.
     */
    fun getVariant(article: Product?,priceCategory: String): Observable<List<Product>?>
    fun getVariantsOptionInOrder(articleId: Long): Observable<List<VariantOptionValue>>
    fun getListValidVariantId(listVariantId: List<Long>): Observable<List<Long>>
    fun getVariantByIds(ids: List<Long>, priceCategory: String): Observable<List<Product>>
}
