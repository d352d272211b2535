/*
 * Another video lifecycle callback with no overrides; every event uses the inherited handlers.
 */
package app.ads;

import com.google.android.gms.ads.VideoController;

public final class EmptyVideoCallbackAlt extends VideoController.VideoLifecycleCallbacks {
}
