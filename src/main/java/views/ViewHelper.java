/*
 * WeakHashMap keys are held weakly, so a view stored here can still be garbage collected.
 */
package views;

import java.util.WeakHashMap;

/**
 * The static view map of androidx.core's ViewCompat (private there); reading it loads the class
 * before a view is offset.
 */
public final class ViewHelper {
    public static final WeakHashMap viewMap = new WeakHashMap();
}
