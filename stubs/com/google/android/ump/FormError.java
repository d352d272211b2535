/*
 * Stand-in for Google's User Messaging Platform (UMP consent SDK): a consent error.
 */
package com.google.android.ump;

public final class FormError {
}
