/*
 * Declares daily-journal reads. The online read is bounded by a TimeRange and a JournalPaging and
 * emits one Journal, while the local and test-mode reads emit TransactionHistory lists. The
 * selected JournalFilter is read and saved through plain calls, without an Observable.
 */
package ch.klara.pos.domain.repository;

import ch.klara.pos.domain.interactor.dailyJournal.entity.Journal;
import ch.klara.pos.domain.interactor.dailyJournal.entity.JournalPaging;
import ch.klara.pos.domain.interactor.dailyJournal.entity.TimeRange;
import ch.klara.pos.domain.model.JournalFilter;
import ch.klara.pos.domain.model.TransactionHistory;
import io.reactivex.Observable;
import java.util.List;

public interface DailyJournalRepository {
    Observable<List<TransactionHistory>> loadDailyJournalInTestMode();

    Observable<Journal> getOnlineDailyJournal(TimeRange timeRange, JournalPaging journalPaging);

    Observable<List<TransactionHistory>> getDailyJournalFromLocal(boolean testMode);

    JournalFilter getSelectedJournalFilter();

    void saveSelectedJournalFilter(JournalFilter journalFilter);
}
