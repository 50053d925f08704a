/*
 * A callback pair for one boolean; BooleanNotifier picks which one fires.
 */
package callbacks;

/**
 * Receives a boolean value, plain or alternate.
 */
public interface ValueListener {
    void onValue(boolean value);

    void onAlternateValue(boolean value);
}
