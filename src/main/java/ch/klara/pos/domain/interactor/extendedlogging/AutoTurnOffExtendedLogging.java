package ch.klara.pos.domain.interactor.extendedlogging;

/**
 * Implementations switch extended logging off on their own.
 */
public abstract class AutoTurnOffExtendedLogging {

    /**
     * Turn off extended log.
     * <p>
     * Auto turn off extended log execution.
     */
    public abstract void execute();
}
