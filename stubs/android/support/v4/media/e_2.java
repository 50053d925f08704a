// Stand-in for the ad SDK's core (no registry serves it): starts a StringBuilder.
package android.support.v4.media;

public class e_2 {
    public static StringBuilder a(String text) {
        return new StringBuilder(text);
    }
}
