/*
 * LOCK is one static monitor shared by every instance, and update takes a forceRefresh flag.
 */
package sync;

/**
 * FirebaseInstallations (not on the app's classpath): registers or refreshes the installation.
 */
public abstract class SyncController {
    public static final Object LOCK = new Object();

    public abstract void update(boolean forceRefresh);
}
