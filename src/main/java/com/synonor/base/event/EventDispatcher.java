/*
 * Wraps an EventBus so callers can post events and register or unregister receivers, silently
 * ignoring null arguments and repeated calls. getInstance lazily creates one shared dispatcher
 * over the default bus, and the public constructor accepts any other bus. register and unregister
 * carry ON_CREATE and ON_DESTROY lifecycle annotations.
 */
package com.synonor.base.event;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import org.greenrobot.eventbus.EventBus;

import util.holder.Holder;

public class EventDispatcher implements LifecycleObserver {

    public final EventBus eventBus;

    public static EventDispatcher instance;

    public static EventDispatcher getInstance() {
        if (instance == null) {
            instance = new EventDispatcher(EventBus.getDefault());
        }
        return instance;
    }

    public EventDispatcher(EventBus eventBus) {
        this.eventBus = eventBus;
    }

    public <T> void postTyped(Holder<T> typed) {
        if (typed != null) {
            // The Holder itself is posted, so subscribers must accept the Holder type, not the
            // value it wraps.
            eventBus.post(typed);
        }
    }

    public void postEvent(Object payload) {
        if (payload != null) {
            eventBus.post(payload);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void register(Object receiver) {
        if (receiver == null) {
            return;
        }
        // EventBus throws when an object is registered twice, so this check makes repeated
        // register calls no-ops.
        if (!eventBus.isRegistered(receiver)) {
            eventBus.register(receiver);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void unregister(Object receiver) {
        if (receiver == null) {
            return;
        }
        // Receivers that were never registered are skipped, so unregister is safe to call more
        // than once.
        if (eventBus.isRegistered(receiver)) {
            eventBus.unregister(receiver);
        }
    }
}
