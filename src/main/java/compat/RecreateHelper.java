/*
 * Holds only static fields, all null until assigned. Each Field and Method is a reflected handle,
 * threadClass is a raw Class, and mainHandler is a Handler.
 */
package compat;

import android.os.Handler;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * The reflected members of androidx.core's ActivityRecreator (package-private there) that the
 * pre-API-28 recreate path needs; a null member makes that path fall back to a plain recreate.
 */
public final class RecreateHelper {
    public static Class threadClass;
    public static Handler mainHandler;
    public static Field mainThreadField;
    public static Field tokenField;
    public static Method stopMethod;
    public static Method legacyStopMethod;
    public static Method relaunchMethod;
}
