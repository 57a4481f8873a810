package com.common.cache;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A map holding at most maxSize entries: adding one more drops the least recently used entry.
 * The operations used are synchronized, so the cache can be shared between threads.
 */
public class CustomLRUCache<K, V> extends LinkedHashMap<K, V> {

    private final int maxSize;

    public CustomLRUCache(int maxSize) {
        super(16, 0.75f, true);
        this.maxSize = maxSize;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
        return size() > maxSize;
    }

    @Override
    public synchronized V get(Object key) {
        return super.get(key);
    }

    @Override
    public synchronized V put(K key, V value) {
        return super.put(key, value);
    }

    @Override
    public synchronized V remove(Object key) {
        return super.remove(key);
    }

    @Override
    public synchronized boolean containsKey(Object key) {
        return super.containsKey(key);
    }

    @Override
    public synchronized boolean isEmpty() {
        return super.isEmpty();
    }

    @Override
    public synchronized void clear() {
        super.clear();
    }
}
