// Stand-in for the mobile ads SDK (an ad service): why a full-screen ad did not show.
package adbase;

public class AdShowError {
    public final String message;

    public AdShowError(String message) {
        this.message = message;
    }
}
