package com.common.eventbus;

/**
 * The EventBus message: a name and optional data.
 */
public class Event<T> {

    public String eventName;
    public T data;

    public Event(String eventName) {
        this.eventName = eventName;
    }

    public Event(String eventName, T data) {
        this.eventName = eventName;
        this.data = data;
    }
}
