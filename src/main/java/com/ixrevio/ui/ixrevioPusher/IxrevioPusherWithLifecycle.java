/*
 * Ties one Pusher client and one channel subscription to an Android lifecycle, keeping both in
 * fields that all the callbacks share. The client is built and subscribed once, when the object is
 * constructed. It is connected and the listener bound on each resume, and it is torn down once, on
 * destroy. Teardown runs in the reverse order of setup: unbind, unsubscribe, then disconnect.
 */
package com.ixrevio.ui.ixrevioPusher;

import app.home.PusherEventListener;
import app.network.ApiClient;

import logging.Logger2;

import com.ixrevio.R;
import com.pusher.client.Pusher;
import com.pusher.client.PusherOptions;
import com.pusher.client.channel.Channel;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/**
 * Connects a Pusher client for the "ixrevio-updates" channel to a lifecycle. The constructor
 * subscribes, onResume connects and binds "update", and onDestroy tears everything down. The app
 * key is the setting pusher_app_key, read through the application context (the owner is still
 * being constructed).
 */
public final class IxrevioPusherWithLifecycle implements DefaultLifecycleObserver {
    public final PusherEventListener listener;
    public final Pusher pusher;
    public final Channel channel;

    public IxrevioPusherWithLifecycle(Lifecycle lifecycle, PusherEventListener pusherEventListener) {
        this.listener = pusherEventListener;
        lifecycle.addObserver(this);
        Logger2.LogTree logTree = Logger2.tree;
        logTree.info("Creating Pusher Option: ixrevio-updates | update");
        PusherOptions pusherOptions = new PusherOptions();
        logTree.info("Pusher Option Created: ixrevio-updates | update");
        logTree.info("Setting Cluster: ixrevio-updates | update");
        // Must run before the Pusher is built, because the options object is handed to its
        // constructor.
        events.PusherHost.apply(pusherOptions);
        logTree.info("Cluster set: ixrevio-updates | update");
        logTree.info("Creating Pusher: ixrevio-updates | update");
        // Constructing the client does not open a connection; that only happens in onResume.
        this.pusher = new Pusher(ApiClient.INSTANCE.getAppContext().getString(R.string.pusher_app_key), pusherOptions);
        logTree.info("Pusher Created: ixrevio-updates | update");
        logTree.info("Subscribing channel: ixrevio-updates | update");
        // Subscribing before connect() is allowed, and the client sends the subscription once the
        // connection opens.
        this.channel = this.pusher.subscribe("ixrevio-updates");
        logTree.info("Channel Subscribed: ixrevio-updates | update");
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        // Delegates to the interface default, which does nothing; all setup already happened in
        // the constructor.
        DefaultLifecycleObserver.super.onCreate(owner);
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        Logger2.LogTree logTree = Logger2.tree;
        logTree.info("Connecting Pusher: ixrevio-updates | update");
        // The client queues the connect on its own thread, so the "connected" log below marks
        // the request, not an open connection.
        this.pusher.connect();
        logTree.info("Pusher connected: ixrevio-updates | update");
        logTree.info("Binding event: ixrevio-updates | update");
        // onResume runs on every resume, and nothing undoes connect or bind before onDestroy, so
        // both calls repeat after each pause.
        this.channel.bind("update", this.listener);
        logTree.info("Event bind success: ixrevio-updates | update");
    }

    /**
     * Left empty, so the connection and the binding stay live while the owner is paused or
     * stopped.
     */
    @Override
    public void onPause(LifecycleOwner owner) {
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        Logger2.LogTree logTree = Logger2.tree;
        logTree.info("Event unbinding: ixrevio-updates | update");
        // The listener is detached first, so no "update" events reach it while the channel and
        // connection close.
        this.channel.unbind("update", this.listener);
        logTree.info("Event unbinding success: ixrevio-updates | update");
        logTree.info("Unsubscribing channel: ixrevio-updates | update");
        this.pusher.unsubscribe("ixrevio-updates");
        logTree.info("Channel unsubscribed: ixrevio-updates | update");
        logTree.info("Disconnecting Pusher: ixrevio-updates | update");
        this.pusher.disconnect();
        logTree.info("Pusher disconnected: ixrevio-updates | update");
    }

    @Override
    public void onStart(LifecycleOwner owner) {
    }

    @Override
    public void onStop(LifecycleOwner owner) {
    }
}
