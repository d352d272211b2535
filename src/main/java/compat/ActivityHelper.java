/*
 * A single static int, zero until it is assigned.
 */
package compat;

/**
 * The static state of androidx.core's ActivityCompat (private there); reading it loads the class
 * before an activity is recreated.
 */
public final class ActivityHelper {
    public static int mode;
}
