/*
 * Declares a plain read of a boxed Boolean setting and a save typed as Observable<Void>, which can
 * signal only completion or an error.
 */
package ch.klara.pos.domain.repository.externalscreen;

import io.reactivex.Observable;

public interface ExternalScreenSettingRepository {

    Boolean getShowArticleSetting();

    Observable<Void> saveShowArticleSetting(Boolean show);
}
