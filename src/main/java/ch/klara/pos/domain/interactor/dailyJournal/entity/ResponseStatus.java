/*
 * Result flag for a journal; only NORMAL is set by Journal's own code.
 */
package ch.klara.pos.domain.interactor.dailyJournal.entity;

public enum ResponseStatus {
    NORMAL,
    ERROR;

    ResponseStatus() {

    }
}
