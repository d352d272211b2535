/*
 * The result is a boxed Boolean, so implementations receive an object.
 */
package callbacks;

/**
 * Told whether the remote config arrived: TRUE after a successful fetch, FALSE after a failed one.
 */
public interface BooleanCallback {
    void onResult(Boolean result);
}
