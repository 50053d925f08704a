/*
 * A single action, applied to whatever listener object is passed in.
 */
package callbacks;

/**
 * One call made on a listener.
 */
public interface ListenerCall {
    void invoke(Object listener);
}
