/*
 * Pairs the terminal a request ran on with the request's failure, for listeners told that a
 * request finished; a null exception marks success.
 */
package com.velneria.timapi;

/**
 * Describes a finished request: the terminal it ran on and, if it failed, the exception.
 */
public class TimEvent {
    private final Terminal terminal;
    private final TimException exception;

    public TimEvent(Terminal terminal, TimException exception) {
        this.terminal = terminal;
        this.exception = exception;
    }

    public Terminal getTerminal() {
        return terminal;
    }

    /**
     * @return null when the request succeeded.
     */
    public TimException getException() {
        return exception;
    }
}
