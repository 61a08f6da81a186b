/*
 * Callback whose two response methods default to doing nothing, so implementers override only
 * those needed.
 */
package eventCenter;

public interface Response {
    default <T> void response(T message){}

    default void response(){}
}
