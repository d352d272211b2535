/*
 * Stand-in for Google's User Messaging Platform (UMP consent SDK): parameters of a consent info
 * update.
 */
package com.google.android.ump;

public final class ConsentRequestParameters {
    ConsentRequestParameters() {
    }

    public static final class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
