/*
 * Turns one LifecycleEventObserver class into several reactions chosen by kind. Two constructors
 * set kind to 1 or 2, and the third takes it as given. Kind 0 stops observing after its first
 * event and kind 2 after ON_CREATE, so each acts once per registration.
 */
package app.lifecycle;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.SavedStateHandlesProvider;

import java.util.HashMap;

import endpoints.Switchable;

// Lifecycle observer whose reaction is selected by kind; target holds the object it acts on.
public final class LifecycleDispatcher implements LifecycleEventObserver {

    public final int kind;
    public final Object target;

    /**
     * Fixes kind to 2, so onStateChanged casts target to SavedStateHandlesProvider.
     */
    public LifecycleDispatcher(SavedStateHandlesProvider target) {
        this.kind = 2;
        this.target = target;
    }

    /**
     * Accepts any int. kind must match the type of target, because each case casts target.
     */
    public LifecycleDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public LifecycleDispatcher(GeneratedAdapter[] target) {
        this.kind = 1;
        this.target = target;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (this.kind) {
            case 0:
                // Calls getViewModelStore on the first event received, whatever it is, then stops
                // observing.
                ComponentActivity componentActivity = (ComponentActivity) this.target;
                componentActivity.getViewModelStore();
                componentActivity.getLifecycle().removeObserver(this);
                break;
            case 1:
                GeneratedAdapter[] adapters = (GeneratedAdapter[]) this.target;
                new HashMap<>();
                if (adapters.length > 0) {
                    GeneratedAdapter adapter = adapters[0];
                    throw null;
                }
                if (adapters.length > 0) {
                    GeneratedAdapter adapter = adapters[0];
                    throw null;
                }
                break;
            case 2:
                // Restore runs only on ON_CREATE and after the observer is removed, so it happens
                // once. Any other event throws with its name in the message, as in "Next event
                // must be ON_CREATE, it was ON_START".
                boolean isCreate = event == Lifecycle.Event.ON_CREATE;
                if (isCreate) {
                    source.getLifecycle().removeObserver(this);
                    ((SavedStateHandlesProvider) this.target).performRestore();
                    break;
                } else {
                    throw new IllegalStateException(("Next event must be ON_CREATE, it was " + event).toString());
                }
            case 3:
                this.target.getClass();
                throw null;
            // Any kind other than 0 to 3 treats target as Switchable and disables it.
            default:
                ((Switchable) this.target).setEnabled(false);
                break;
        }
    }
}
