/*
 * Inherits every request and event reaction from Open unchanged; only its class name, seen in the
 * entry log, differs.
 */
package com.velneria.timapi.statemachine.sixml.states;

import com.velneria.timapi.statemachine.sixml.AbstractContext;

/**
 * Connected with the terminal's dialog mode open. Requests are handled as in Open.
 */
public class DialogMode extends Open {

	public DialogMode(AbstractContext context) {
		super(context);
	}
}
