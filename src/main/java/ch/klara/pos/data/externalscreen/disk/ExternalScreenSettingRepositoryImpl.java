/*
 * Reads and writes the external-screen article-unit flag in SharedPreferences under one fixed key.
 * The read is synchronous, while the write is deferred into an Observable.
 */
package ch.klara.pos.data.externalscreen.disk;

import android.content.SharedPreferences;

import ch.klara.pos.domain.repository.externalscreen.ExternalScreenSettingRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Settings of the external customer screen, kept in the app preferences: whether the cart shown
 * there lists the unit of each article.
 */
public class ExternalScreenSettingRepositoryImpl implements ExternalScreenSettingRepository {
    /**
     * Key shared by the read and the write; renaming it would make reads fall back to false.
     */
    private static final String SHOW_ARTICLE_UNIT = "EXTERNAL_SCREEN_SHOW_ARTICLE_UNIT";

    private final SharedPreferences preferences;

    @Inject
    public ExternalScreenSettingRepositoryImpl(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /**
     * False until the setting has been switched on.
     */
    @Override
    public Boolean getShowArticleSetting() {
        return preferences.getBoolean(SHOW_ARTICLE_UNIT, false);
    }

    /**
     * Stores the value when subscribed, then completes without emitting.
     */
    @Override
    public Observable<Void> saveShowArticleSetting(Boolean value) {
        return Observable.create(emitter -> {
            // apply() updates the in-memory value at once and writes to disk in the background, so
            // a read after completion already sees the new value.
            preferences.edit().putBoolean(SHOW_ARTICLE_UNIT, value).apply();
            emitter.onComplete();
        });
    }
}
