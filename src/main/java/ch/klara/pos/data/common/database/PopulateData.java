/*
 * A Room callback that fills lookup tables off the main thread. When the database is first
 * created, it saves the supported language codes and the card types. On every open, it saves the
 * current language taken from the device locale. Both callbacks queue their work on one
 * single-thread executor, so the tasks run one after another in the order they were submitted.
 * Each task reaches the DAOs through AppDatabase.getAppDatabase, not through the db argument.
 */
package ch.klara.pos.data.common.database;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import ch.klara.pos.data.article.entity.LanguageCodeEntity;
import ch.klara.pos.data.transaction.payment.CardTypeEntity;
import ch.klara.pos.domain.model.param.LanguageType;

import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

class PopulateData extends RoomDatabase.Callback {
    private Context context;
    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();

    PopulateData(Context context) {
        super();
        this.context = context;
    }

    @Override
    public void onCreate(@NonNull SupportSQLiteDatabase db) {
        super.onCreate(db);
        executor.execute(
                () -> {
                    AppDatabase.getAppDatabase(context).articleDao()
                            .saveLanguageCode(LanguageCodeEntity.populateSupportedLanguage());

                    AppDatabase.getAppDatabase(context).cardTypeDao()
                            .save(CardTypeEntity.populateData());

                }
        );
    }

    public static LanguageType getLocale() {
        try {
            // A locale language such as "fr" becomes "FR" before lookup. A language with no
            // matching constant makes valueOf throw, and the catch falls back to DE.
            return LanguageType.valueOf(Locale.getDefault().getLanguage().toUpperCase());
        } catch (Exception ignored) {
            return LanguageType.DE;
        }
    }

    @Override
    public void onOpen(@NonNull SupportSQLiteDatabase db) {
        super.onOpen(db);
        executor.execute(
                () -> {
                    AppDatabase.getAppDatabase(context).articleDao()
                            .saveLanguageCode(LanguageCodeEntity.populateCurrentLanguage(getLocale()));
                }
        );
    }
}
