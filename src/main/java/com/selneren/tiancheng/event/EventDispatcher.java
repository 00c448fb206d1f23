/*
 * Wraps an EventBus so events can be posted and subscribers added or removed behind guard checks.
 * getInstance lazily builds one shared dispatcher on the default bus. register and unregister are
 * also marked to run on the create and destroy lifecycle events.
 */
package com.selneren.tiancheng.event;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import org.greenrobot.eventbus.EventBus;

import bus.EventMessage;

/**
 * 利用观察者模式来实现EventDispatcher
 * register方法就是将目标注册到订阅者集合中
 * post用于post事件至观察者集合中的所有对象
 * 依托于生命周期
 */
public class EventDispatcher implements LifecycleObserver {
    public static EventDispatcher instance;
    public final EventBus eventBus;
    public EventDispatcher(EventBus eventBus){
        this.eventBus = eventBus;
    }
    public static EventDispatcher getInstance() {
        if (instance == null) {
            instance = new EventDispatcher(EventBus.getDefault());
        }
        return instance;
    }
    public <T> void post(EventMessage<T> event){
        if (event != null){
            eventBus.post(event);
        }
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void register(Object target){
        // The isRegistered check turns a repeat registration into a no-op, since EventBus rejects
        // registering the same subscriber twice.
        if (target != null && !eventBus.isRegistered(target)){
            eventBus.register(target);
        }
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void unregister(Object target){
        if (target != null && eventBus.isRegistered(target)){
            eventBus.unregister(target);
        }
    }
}
