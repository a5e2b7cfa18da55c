/*
 * Bundles twenty-five collaborators of a payment sheet, each held in a public final field. They
 * range from its coroutine scope and view model to its callbacks, repositories and flags. The
 * constructor only assigns, so it checks no argument, and a null stays null until something
 * dereferences it. The one behavior, onNavigationData, is static and takes the controller as an
 * explicit argument. It hands the data unchanged to navigator, so a null navigator fails there
 * with a NullPointerException rather than at construction.
 */
package flow.viewmodel;

import analytics.AnalyticsReporter;

import android.content.Context;

import androidx.lifecycle.E_2;

import events.EventChannel;
import events.EventSource;

import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

import navigation.NavigationData;
import navigation.Navigator;

import options.OptionSet;

import paymentmethods.PaymentMethodRepository;

import paymentsheet.ui.ConfirmRepository;

import results.ResultLauncher;
import results.ResultRegistry;

import serialization.JsonFactory;

import sheetfactory.SheetFactory;

import sheetresults.ResultCallback;

import viewstate.UiConfig;

/**
 * Drives one payment sheet; ComponentFactory builds it with every argument in this order.
 */
public final class SheetController {
    public final CoroutineScope scope;
    public final E_2 lifecycleOwner;
    public final UiConfig uiConfig;
    public final EventSource eventSource;
    public final EventChannel events;
    public final Function1 dispatchers;
    public final ResultLauncher launcher;
    public final ResultRegistry registry;
    public final Context eventContext;
    public final AnalyticsReporter uiEventHandler;
    public final FlowViewModel viewModel;
    public final Navigator navigator;
    public final JsonFactory json;
    public final ConfirmRepository confirmRepository;
    public final SheetFactory sheetFactory;
    public final ResultCallback confirmCallback;
    public final ResultCallback cancelCallback;
    /**
     * A boxed Boolean, so besides true and false it may hold null, and unboxing a null throws a
     * NullPointerException.
     */
    public final Boolean enableLink;
    /**
     * A raw Set, so the compiler checks nothing about its element type.
     */
    public final Set allowedTypes;
    public final SheetLoader loader;
    public final PaymentMethodRepository paymentMethods;
    /**
     * Also a boxed Boolean that may hold null; it is a separate field from enableLink.
     */
    public final Boolean linkEnabled;
    public final String merchantName;
    public final OptionSet options;
    public final Function0 nameSupplier;

    /**
     * Arguments map by position onto the fields of the same name. Same-typed pairs, such as
     * confirmCallback and cancelCallback or enableLink and linkEnabled, still compile if swapped,
     * so callers must keep this exact order.
     */
    public SheetController(CoroutineScope scope, E_2 lifecycleOwner, UiConfig uiConfig, EventSource eventSource,
            EventChannel events, Function1 dispatchers, ResultLauncher launcher, ResultRegistry registry,
            Context eventContext, AnalyticsReporter uiEventHandler, FlowViewModel viewModel, Navigator navigator,
            JsonFactory json, ConfirmRepository confirmRepository, SheetFactory sheetFactory,
            ResultCallback confirmCallback, ResultCallback cancelCallback, Boolean enableLink, Set allowedTypes,
            SheetLoader loader, PaymentMethodRepository paymentMethods, Boolean linkEnabled, String merchantName,
            OptionSet options, Function0 nameSupplier) {
        this.scope = scope;
        this.lifecycleOwner = lifecycleOwner;
        this.uiConfig = uiConfig;
        this.eventSource = eventSource;
        this.events = events;
        this.dispatchers = dispatchers;
        this.launcher = launcher;
        this.registry = registry;
        this.eventContext = eventContext;
        this.uiEventHandler = uiEventHandler;
        this.viewModel = viewModel;
        this.navigator = navigator;
        this.json = json;
        this.confirmRepository = confirmRepository;
        this.sheetFactory = sheetFactory;
        this.confirmCallback = confirmCallback;
        this.cancelCallback = cancelCallback;
        this.enableLink = enableLink;
        this.allowedTypes = allowedTypes;
        this.loader = loader;
        this.paymentMethods = paymentMethods;
        this.linkEnabled = linkEnabled;
        this.merchantName = merchantName;
        this.options = options;
        this.nameSupplier = nameSupplier;
    }

    /**
     * Forwards data unchanged to the controller's navigator and changes no field of the
     * controller.
     */
    public static void onNavigationData(SheetController controller, NavigationData data) {
        controller.navigator.navigate(data);
    }
}
