/*
 * Exception with a message, plus nested exception types without messages, one per device failure
 * case. The nested types extend Exception directly, so catching CCVException does not catch them.
 */
package ch.klara.pos.device.terminal.exception;

public class CCVException extends Exception {
	public CCVException(String message) {
		super(message);
	}

	public static class CCVTicketReprintException extends Exception {
	}

	public static class CCVDeviceTimeOutException extends Exception {
	}

	public static class CCVDeviceAbortedException extends Exception {
	}

	public static class CCVDeviceLoggedOutException extends Exception {
	}

	public static class CCVDeviceUnavailableException extends Exception {
	}

	public static class CCVConnectionErrorException extends Exception {
	}

	public static class CCVDeviceFailureException extends Exception {
	}
}
