package ch.klara.pos.domain.repository;

import ch.klara.pos.domain.model.Product;
import ch.klara.pos.domain.model.SortArticleParam;
import ch.klara.pos.domain.model.SortResult;
import ch.klara.pos.domain.model.appointment.Service;
import io.reactivex.Observable;
import java.util.List;

public interface ProductRepository {
    Observable<Boolean> syncArticles();

    Observable<Boolean> syncArticlesByIds(List<Long> articleIds);

    boolean isFirstSyncArticles();

    Observable<List<String>> getImageUrls();

    Observable<List<Product>> getProductBySet(String key, String value);

    Observable<List<Product>> getArticle(List<Long> listLocationID, String[] listBrandId, String categoryId, String key, String currencyCode);

    Observable<SortResult> sortArticles(List<SortArticleParam> sortArticleParams);

    Observable<Boolean> isAlreadySyncedArticleBefore();

    void resetArticlesSyncTimestamp();

    Observable<Long> getArticleSyncTimestamp();

    Observable<List<Product>> searchArticles(String barcode, String currencyCode);

    Observable<List<Product>> getProductByAppointmentId(long appointmentId, String currencyCode);

    Observable<List<Service>> getServiceById(long appointmentId);

    Observable<List<Product>> getProductByIds(List<Long> articleIds, List<Long> variantIds, String currencyCode);

    Observable<List<Long>> getListValidArticleId(List<Long> listArticleIds);
}
