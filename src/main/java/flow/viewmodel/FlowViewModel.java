/*
 * Android view model for one flow. It builds the flow's FlowComponent, passing itself in, and
 * exposes a state flow that starts at null. It reads the "state" entry through savedState and
 * starts a coroutine that runs StateCollectLambda.
 */
package flow.viewmodel;

import api.ApiModule;

import app.cardscan.CardScanLambda;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.e0_2;
import androidx.lifecycle.g0_2;

import helpers.StateHelpers;

import keys.KeyModule;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import remote.RemoteModule;

import scopes.Builders;

import serialization.JsonModule;

import store.StoreModule;

import viewstate.CachedState;

public final class FlowViewModel extends AndroidViewModel {
    public final e0_2 savedState;
    public final FlowComponent component;
    public boolean initialized;
    public volatile CachedState cachedState;

    public final MutableStateFlow mutableState;

    public final StateFlow stateFlow;

    public final StateFlow stateLiveData;

    public final CardScanLambda stateKeyFlow;

    public FlowViewModel(Application application, e0_2 savedState, Integer flowId) {
        super(application);
        this.savedState = savedState;
        // this is passed while mutableState, stateFlow and the fields below are still unset.
        // FlowComponent's constructor only hands the view model to InstanceFactory.create.
        this.component = new FlowComponent(new ApiModule(11),new StoreModule(),new KeyModule(),new RemoteModule(),
                new RemoteModule(),new JsonModule(14),flowId,application,this);
        MutableStateFlow flow = StateFlowKt.MutableStateFlow(null);
        this.mutableState = flow;
        // stateFlow is a read-only view of mutableState; updates have to go through mutableState.
        this.stateFlow = FlowKt.asStateFlow(flow);
        this.stateLiveData = savedState.c(null,"state");
        this.stateKeyFlow = StateHelpers.bindState(this, savedState);
        // Launched last, after every field is assigned, so the collecting lambda starts with a
        // fully built view model.
        Builders.launch(g0_2.j(this),null,new StateCollectLambda(this,null),3);
    }

    /**
     * Reads the same "state" key as stateLiveData. A stored value of another type fails here with
     * ClassCastException.
     */
    public final FlowState getState() {
        return (FlowState) savedState.b("state");
    }
}
