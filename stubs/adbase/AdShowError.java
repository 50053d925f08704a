// Stand-in for the mobile ads SDK (no registry serves it): why a full-screen ad did not show.
package adbase;

public class AdShowError {
    public final String message;

    public AdShowError(String message) {
        this.message = message;
    }
}
