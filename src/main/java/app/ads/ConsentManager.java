/*
 * Holds the User Messaging Platform consent information for a context, fetched once in the
 * constructor and kept in consentInformation. instance is a volatile static slot for one shared
 * manager, and Companion has no members.
 */
package app.ads;

import android.content.Context;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import kotlin.jvm.internal.Intrinsics;

public final class ConsentManager {
    public static final Companion Companion = new Companion();
    public static volatile ConsentManager instance;
    public final ConsentInformation consentInformation;

    public ConsentManager(Context context) {
        ConsentInformation information = UserMessagingPlatform.getConsentInformation(context);
        Intrinsics.checkNotNullExpressionValue(information, "getConsentInformation(...)");
        this.consentInformation = information;
    }

    public static final class Companion {
    }
}
