/*
 * Each time the provider is invoked, it calls AppUpdateManagerFactory.create again, reading
 * module.context at that moment.
 */
package components;

import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import modules.ContextModule;
import providers.InstanceProvider;

/**
 * Provides the Play in-app update manager for the module's context.
 */
public final class UpdateComponent {
    public final InstanceProvider managerProvider;

    public UpdateComponent(ContextModule module) {
        this.managerProvider = () -> AppUpdateManagerFactory.create(module.context);
    }
}
