/*
 * Holder with two untyped fields whose meaning depends on the constructor used and on the method
 * called, since each method casts them to the types it needs. An Application with an editor map
 * backs getPrefsEditor. A ConsentConfig with ConsentCredentials backs buildComponent, which wires
 * the providers into a b4_2 component. An Activity with a StartupAdCallback backs show, which
 * presents a form dialog once per form holder. A Provider context backs get, which creates
 * sessions. Pairing a constructor with a method that expects other types fails at the first cast.
 */
package consent;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import androidx.appcompat.widget.b4_2;

import app.callbacks.StartupAdCallback;
import checks.Checks;
import forms.FormShower;
import inject.InstanceFactory;

import java.util.HashMap;
import java.util.Map;

// Multi-purpose holder: what the two fields hold depends on the constructor used.
public final class ConsentComponentBuilder implements FormShower, ProviderSource {
    /**
     * Holds the editor map, the ConsentCredentials or a StartupAdCallback, depending on how the
     * object was built. It is left non-final so that the ConsentConfig-only constructor can be
     * followed by assigning credentials.
     */
    public Object cache; // Map or ConsentCredentials
    /**
     * Holds an Application, ConsentConfig, Activity or Provider, as the method in use expects.
     */
    public final Object context;

    public ConsentComponentBuilder(Application context) {
        this.cache = new HashMap<String, android.content.SharedPreferences.Editor>();
        this.context = context;
    }

    /**
     * Requires credentials in cache. After the ConsentConfig-only constructor, cache is still
     * null, so this throws "…ConsentCredentials must be set" unless cache was assigned first.
     */
    public b4_2 buildComponent() {
        Object credentials = this.cache;
        if (credentials == null) {
            throw new IllegalStateException(String.valueOf(ConsentCredentials.class.getCanonicalName()).concat(" must be set"));
        }
        ConsentConfig config = (ConsentConfig) this.context;
        ConsentCredentials consentCredentials = (ConsentCredentials) credentials;
        b4_2 component = new b4_2();
        component.e = component;
        component.b = config;
        InstanceFactory applicationFactory = config.applicationFactory;
        // Scoping makes every consumer of this provider share one form factory instance, created
        // on first get.
        Provider formFactoryProvider = (Provider) (component.f_3 = ScopedProvider.of(new ApplicationBasedProvider(applicationFactory, 1)));
        if (consentCredentials == null) {
            throw new NullPointerException("instance cannot be null");
        }
        InstanceFactory credentialsFactory = (InstanceFactory) (component.i = new InstanceFactory(consentCredentials));
        // The config provider needs the form data provider, while the form data itself needs the
        // web view provider, which needs the config provider. This placeholder breaks that cycle
        // and receives its delegate only after all of them exist.
        DelayedProvider formDataProvider = new DelayedProvider();
        component.j = formDataProvider;
        ConsentConfig componentConfig = (ConsentConfig) component.b;
        InstanceFactory componentApplicationFactory = componentConfig.applicationFactory;
        ConsentConfigProvider configProvider = new ConsentConfigProvider(componentApplicationFactory, formFactoryProvider,
                componentConfig.executorHolderProvider, componentConfig.consentStateListener, formDataProvider,
                componentConfig.consentStoreProvider);
        component.m = configProvider;
        WebViewProvider webViewProvider = (WebViewProvider) (component.n = new WebViewProvider(formFactoryProvider, configProvider));
        Provider scopedFormData = ScopedProvider.of(new androidx.appcompat.widget.w_2(componentApplicationFactory,
                componentConfig.loaderInputProvider, formFactoryProvider, componentConfig.consentStoreProvider,
                credentialsFactory, webViewProvider));
        // The delegate may be assigned only once; a second wiring of the same DelayedProvider
        // would throw here.
        if (formDataProvider.delegate != null) {
            throw new IllegalStateException();
        }
        formDataProvider.delegate = scopedFormData;
        return component;
    }

    /**
     * Creates at most one editor per preferences name (mode 0) and caches it in the map. Repeated
     * calls for the same name return the same Editor, so pending edits accumulate on it. Only
     * valid with the Application constructor.
     */
    public SharedPreferences.Editor getPrefsEditor(String name) {
        Map map = (Map) this.cache;
        if (!map.containsKey(name)) {
            map.put(name, ((Context)this.context).getSharedPreferences(name, 0).edit());
        }
        return (SharedPreferences.Editor) map.get(name);
    }

    @Override
    public void show(ConsentFormData holder) {
        Activity activity = (Activity)this.context;
        StartupAdCallback callback = (StartupAdCallback)this.cache;
        ConsentGlobals.initialize();

        if (!holder.shown.compareAndSet(false, true)) {
            String msg = "ConsentForm#show can only be invoked once.";
            if (holder.privacyOptions) {
                msg = "Privacy options form is being loading. Please try again later.";
            }
            ConsentError err = new ConsentError(3, msg);
            callback.onResult(err.toProductParams());
            return;
        }

        // Lifecycle callbacks are registered on the application and also kept on the holder, so
        // that they can be found and removed later.
        LifecycleCallbacks callbacks = new LifecycleCallbacks(holder, activity);
        holder.application.registerActivityLifecycleCallbacks(callbacks);
        holder.lifecycleCallbacks.set(callbacks);
        holder.holder.activity = activity;

        // Translucent, title-less dialog. It is made non-cancelable so that the back key cannot
        // dismiss the form without a result.
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(holder.view);
        dialog.setCancelable(false);

        Window window = dialog.getWindow();
        // Without a window the dialog cannot be sized. The failure is reported as error code 3
        // through the same callback.
        if (window == null) {
            ConsentError err = new ConsentError(3, "Activity with null windows is passed in.");
            callback.onResult(err.toProductParams());
        } else {
            // -1 for width and height is MATCH_PARENT, so the form fills the screen. The
            // transparent ColorDrawable and the 0x01000000 flag (FLAG_HARDWARE_ACCELERATED)
            // follow.
            window.setLayout(-1, -1);
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setFlags(16777216, 16777216);
            // The callback is stored on the holder before the dialog is shown, so that a result
            // arriving later has somewhere to go.
            holder.callback.set(callback);
            dialog.show();
            holder.dialog = dialog;
            holder.view.a("UMP_messagePresented", "");
        }
    }

    @Override
    public Object get() {
        Provider executorSupplier = (Provider) this.context;
        ConsentExecutor executor = ConsentGlobals.executor;
        Checks.checkNotNull(executor);
        return new ConsentSession(executorSupplier, executor);
    }

    public ConsentComponentBuilder(Object context, Object cache) {
        this.context = context;
        this.cache = cache;
    }

    /**
     * Leaves cache null; see buildComponent for the consequence.
     */
    public ConsentComponentBuilder(ConsentConfig context) {
        this.context = context;
    }
}
