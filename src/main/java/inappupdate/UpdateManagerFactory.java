/*
 * A static field, null until the first use assigns it.
 */
package inappupdate;

import components.UpdateComponent;

/**
 * Holds the one update component of the process, built on first use by InAppUpdateManager.
 */
public final class UpdateManagerFactory {
    public static UpdateComponent instance;
}
