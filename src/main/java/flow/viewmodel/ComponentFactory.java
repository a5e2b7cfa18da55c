/*
 * Creates a new SheetController on each get call from twenty-three injected sources plus two
 * values it builds itself. The constructor only stores its arguments. Later, get pulls one value
 * from each source in a fixed order, using get() on the Provider and ConfigFactory fields and the
 * instance field on the InstanceFactory fields. It casts each value to the parameter type the
 * controller expects.
 */
package flow.viewmodel;

import analytics.AnalyticsReporter;

import android.content.Context;

import androidx.lifecycle.E_2;

import config.ConfigFactory;

import events.EventChannel;
import events.EventSource;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import inject.Factory;
import inject.InstanceFactory;
import inject.Provider;

import java.util.Set;

import navigation.Navigator;

import options.OptionSet;

import paymentmethods.PaymentMethodRepository;

import paymentsheet.ui.ConfirmRepository;

import providers.ModuleFactory;

import results.ResultLauncher;
import results.ResultRegistry;

import kotlinx.coroutines.CoroutineScope;

import serialization.JsonFactory;

import sheetfactory.SheetFactory;

import sheetresults.ResultCallback;

import storage.StorageFactory;

import viewstate.UiConfig;

public final class ComponentFactory implements Factory {
    public final Provider appStateProvider;
    public final InstanceFactory stateHandle;
    public final ConfigFactory uiConfigProvider;
    public final InstanceFactory resourceHandle;
    public final InstanceFactory eventHandle;
    public final Provider dispatchers;
    public final InstanceFactory launcherAHandle;
    public final InstanceFactory launcherBHandle;
    public final Provider contextProvider;
    public final Provider analyticsSource;
    public final Provider viewModelProvider;
    public final Provider navigationProvider;
    public final Provider confirmProvider;
    public final Provider sheetFactory;
    public final Provider confirmCallbacks;
    public final Provider cancelCallbacks;
    /**
     * enableLink and linkEnabledSource both supply Boolean arguments to the controller, one
     * through get() and one through its stored instance. Only their positions in the call keep
     * them apart.
     */
    public final Provider enableLink;
    public final Provider allowedTypes;
    public final Provider uiOptions;
    public final Provider paymentMethods;
    public final InstanceFactory linkEnabledSource;
    public final Provider merchantNameSource;
    public final Provider producerSource;

    /**
     * Several entries arrive with a narrower type than their field, such as viewModelProvider,
     * merchantNameSource, paymentMethods and producerSource. Because they are stored as Provider,
     * get can only call get() on them. The body only assigns, so a failing source shows up only
     * when get runs.
     */
    public ComponentFactory(
            Provider appStateProvider,
            InstanceFactory stateHandle,
            ConfigFactory uiConfigProvider,
            InstanceFactory resourceHandle,
            InstanceFactory eventHandle,
            Provider dispatchers,
            InstanceFactory launcherAHandle,
            InstanceFactory launcherBHandle,
            Provider contextProvider,
            Provider analyticsSource,
            InstanceFactory viewModelProvider,
            Provider navigationProvider,
            Provider confirmProvider,
            Provider sheetFactory,
            Provider confirmCallbacks,
            Provider cancelCallbacks,
            Provider enableLink,
            Provider allowedTypes,
            Provider uiOptions,
            StorageFactory paymentMethods,
            InstanceFactory linkEnabledSource,
            InstanceFactory merchantNameSource,
            ModuleFactory producerSource
    ) {
        this.appStateProvider = appStateProvider;
        this.stateHandle = stateHandle;
        this.uiConfigProvider = uiConfigProvider;
        this.resourceHandle = resourceHandle;
        this.eventHandle = eventHandle;
        this.dispatchers = dispatchers;
        this.launcherAHandle = launcherAHandle;
        this.launcherBHandle = launcherBHandle;
        this.contextProvider = contextProvider;
        this.analyticsSource = analyticsSource;
        this.viewModelProvider = viewModelProvider;
        this.navigationProvider = navigationProvider;
        this.confirmProvider = confirmProvider;
        this.sheetFactory = sheetFactory;
        this.confirmCallbacks = confirmCallbacks;
        this.cancelCallbacks = cancelCallbacks;
        this.enableLink = enableLink;
        this.allowedTypes = allowedTypes;
        this.uiOptions = uiOptions;
        this.paymentMethods = paymentMethods;
        this.linkEnabledSource = linkEnabledSource;
        this.merchantNameSource = merchantNameSource;
        this.producerSource = producerSource;
    }

    /**
     * Builds a fresh JsonFactory and a fresh OptionSet(24, false) for every controller instead of
     * taking them from a source, so controllers never share those two objects through this
     * factory.
     */
    @Override
    public final Object get() {
        // Every call builds a separate controller and asks every source again, so whether two
        // controllers share a dependency depends on the provider behind it. Arguments are
        // positional: reordering the fields or the controller's parameters without updating this
        // list puts values in the wrong slots. A source that yields the wrong type fails here with
        // ClassCastException.
        return new SheetController(
                (CoroutineScope) this.appStateProvider.get(),
                (E_2) this.stateHandle.instance,
                (UiConfig) this.uiConfigProvider.get(),
                (EventSource) this.resourceHandle.instance,
                (EventChannel) this.eventHandle.instance,
                (Function1) this.dispatchers.get(),
                (ResultLauncher) this.launcherAHandle.instance,
                (ResultRegistry) this.launcherBHandle.instance,
                (Context) this.contextProvider.get(),
                (AnalyticsReporter) this.analyticsSource.get(),
                (FlowViewModel) this.viewModelProvider.get(),
                (Navigator) this.navigationProvider.get(),
                new JsonFactory(),
                (ConfirmRepository) this.confirmProvider.get(),
                (SheetFactory) this.sheetFactory.get(),
                (ResultCallback) this.confirmCallbacks.get(),
                (ResultCallback) this.cancelCallbacks.get(),
                (Boolean) this.enableLink.get(),
                (Set) this.allowedTypes.get(),
                (SheetLoader) this.uiOptions.get(),
                (PaymentMethodRepository) this.paymentMethods.get(),
                (Boolean) this.linkEnabledSource.instance,
                (String) this.merchantNameSource.get(),
                new OptionSet(24,false),
                (Function0) this.producerSource.get());
    }
}
