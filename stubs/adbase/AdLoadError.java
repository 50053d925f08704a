// Stand-in for the mobile ads SDK (an ad service): why a load gave no ad.
package adbase;

public class AdLoadError {
    public final int code;
    public final String message;

    public AdLoadError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
