/*
 * Unchecked exception, so callers need not declare it; constructors take a message, a cause, or
 * both.
 */
package eventCenter.exception;

public class EventBroadcastException extends RuntimeException {
    public EventBroadcastException(String message, Throwable cause) {
        super(message, cause);
    }

    public EventBroadcastException(String message) {
        super(message);
    }

    public EventBroadcastException(Throwable cause) {
        super(cause);
    }
}
