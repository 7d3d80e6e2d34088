package com.ibm.sysmgt.raidmgr.util;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * A pool of objects that are no longer used, kept to be handed out again instead of building new
 * ones. get returns null when the pool is empty.
 */
public class FreeObjectPool<E> {

    private final Deque<E> freeObjects = new ArrayDeque<>();

    public FreeObjectPool() {
    }

    /**
     * A new pool holding the objects of the given one; a null pool gives an empty pool.
     */
    public FreeObjectPool(FreeObjectPool<E> pool) {
        if (pool != null) {
            synchronized (pool) {
                freeObjects.addAll(pool.freeObjects);
            }
        }
    }

    public synchronized E get() {
        return freeObjects.pollFirst();
    }

    /**
     * Null objects are not kept.
     */
    public synchronized void free(E object) {
        if (object != null) {
            freeObjects.addFirst(object);
        }
    }
}
