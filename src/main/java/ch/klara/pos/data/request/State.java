package ch.klara.pos.data.request;

import java.io.Serializable;

/**
 * State (canton) of a Community. Serializable, as the Community that holds it is.
 */
public class State implements Serializable {
}
