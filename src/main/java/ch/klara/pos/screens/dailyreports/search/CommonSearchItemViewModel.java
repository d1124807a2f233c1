/*
 * Lets any serializable item supply the text shown in a search row.
 */
package ch.klara.pos.screens.dailyreports.search;

import java.io.Serializable;

public interface CommonSearchItemViewModel extends Serializable {
    String getText();
}
