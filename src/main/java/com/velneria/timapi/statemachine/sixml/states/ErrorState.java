/*
 * Adds nothing to Disconnected; being its own class only marks, in the state type and the entry
 * log, that the last connect failed.
 */
package com.velneria.timapi.statemachine.sixml.states;

import com.velneria.timapi.statemachine.sixml.AbstractContext;

/**
 * The last connection attempt failed. It behaves as Disconnected: the next request tries to connect
 * again.
 */
public class ErrorState extends Disconnected {

	public ErrorState(AbstractContext context) {
		super(context);
	}
}
