/*
 * Persists the selected journal filter as Gson JSON under a single SharedPreferences key.
 * saveJournalFilter writes it asynchronously through apply. getJournalFilter parses the stored
 * JSON back, or returns a freshly constructed JournalFilter when the key has never been written.
 */
package ch.klara.pos.data.dailyjournal.disk;

import android.content.SharedPreferences;

import ch.klara.pos.domain.model.JournalFilter;
import ch.klara.pos.domain.model.JournalFilterType;

import com.google.gson.Gson;

import javax.inject.Inject;

public class JournalFilterPreferences {

  private final static String DB_SELECTED_JOURNAL_FILTER = "DB_SELECTED_JOURNAL_FILTER";

  private final SharedPreferences preferences;

  @Inject
  public JournalFilterPreferences(SharedPreferences preferences) {
    this.preferences = preferences;
  }

  public JournalFilter getJournalFilter() {
    if (preferences.contains(DB_SELECTED_JOURNAL_FILTER)) {
      String journalFilterJson = preferences.getString(DB_SELECTED_JOURNAL_FILTER, JournalFilterType.TODAY.name());
      return new Gson().fromJson(journalFilterJson, JournalFilter.class);
    } else {
      return new JournalFilter();
    }
  }

  public void saveJournalFilter(JournalFilter journalFilter) {
    // A null filter is skipped, so the previously stored filter, if any, stays in place.
    if (journalFilter != null) {
      preferences.edit().putString(DB_SELECTED_JOURNAL_FILTER, new Gson().toJson(journalFilter)).apply();
    }
  }

}
