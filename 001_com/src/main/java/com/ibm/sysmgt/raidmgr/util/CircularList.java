package com.ibm.sysmgt.raidmgr.util;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.SerializablePermission;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.ListIterator;
import java.util.NoSuchElementException;
import java.util.concurrent.locks.ReentrantLock;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * <p>
 * Description : CircularList is a LinkedList that has max capacity and will truncate older entries automatically in case it's full.
 * </p>
 */
public class CircularList<E> extends LinkedList<E> {

    private static final long serialVersionUID = -8178410611975370947L;

    private static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();

    /**
     * Capacity. The newest element is at the front and the oldest at the end.
     */
    private int maxSize;

    /**
     * Transient, so it is null after deserialization until readObject recreates it.
     */
    private transient ReentrantLock lock;

    private transient FreeObjectPool<E> pool;

    /**
     * Creates the circular list with a predetermined size.
     * @param maxSize
     */
    public CircularList(int maxSize) {
        if (maxSize < 0) {
            LOGGER.trace("maxSize is negative");
        }
        this.maxSize = maxSize;
        lock = new ReentrantLock();
    }

    /**
     * Adds a new item to the front of the list in a thread-safe manner.
     * @param e
     * @return boolean
     */
    @Override
    public boolean add(E e) {
        // Nulls are rejected with false. add(int, E) depends on this check.
        if (e == null) {
            LOGGER.info("e is null , returning");
            return false;
        }
        final Object[] elementArray = new Object[] {e};
        /* Truncation and insertion happen under the same lock */
        lock.lock();
        try {

            // Evicts the oldest element before inserting. Example: maxSize 3 holding [c, b, a];
            // adding d gives [d, c, b], and a goes to the pool if one is set.
            if (size() >= maxSize) {
                final E object = removeLast();
                if (pool != null) {
                    pool.free(object);
                }
            }
            final E elementToBeAdded = (E)elementArray[0];
            addFirst(elementToBeAdded);
        } catch (NoSuchElementException ex) {

            LOGGER.error("NoSuchElementException occurred : ", elementArray[0]);
            return false;
        } finally {
            lock.unlock();
        }
        return true;
    }

    /**
     * Adds a new item in a thread-safe manner. The index is ignored; the item is added to the front of the list.
     * @param index
     * @param e
     */
    @Override
    public void add(int index, E e) {
        // The index is never used. Insertion goes through add(E) so locking and truncation still
        // apply.
        if (index < 0) {
            LOGGER.trace("index is negative");
        }
        if (e == null) {
            LOGGER.trace("e is null");
        } else {
            final Object[] elementArray = new Object[] {e};
            if (add((E)elementArray[0])) {
                LOGGER.trace("Added the element");
            }
        }
    }

    /**
     * Clears the list.
     */
    @Override
    public void clear() {
        lock.lock();
        try {

            super.clear();
        } finally {
            lock.unlock();
        }
    }

    /**
     * Gets an iterator over the list in a thread-safe manner. Need to capture the list as a new list so that we can iterate over the snapshot of the
     * entries during the "iterator" call. By creating the new copy of the list, this can consume lots of memory so use sparingly.
     * @return Iterator<E>
     */
    @Override
    public Iterator<E> iterator() {
        lock.lock();
        try {
            // Returns an iterator over a copy. Later changes are not seen and cause no
            // ConcurrentModificationException, and removing through this iterator does not change
            // this list.
            return stream().collect(Collectors.toList()).iterator();

        } finally {
            lock.unlock();
        }
    }

    @Override
    public boolean removeIf(Predicate<? super E> filter) {
        lock.lock();
        try {
            boolean removed = false;
            final ListIterator<E> it = listIterator(0);
            while (it.hasNext()) {
                if (filter.test(it.next())) {
                    it.remove();
                    removed = true;
                }
            }
            return removed;
        } finally {
            lock.unlock();
        }
    }

    @Override
    public boolean removeAll(Collection<?> c) {
        return removeIf(c::contains);
    }

    @Override
    public boolean retainAll(Collection<?> c) {
        return removeIf(element -> !c.contains(element));
    }

    /**
     * Gets a list iterator over the list in a thread-safe manner. Need to capture the list as a new list so that we can iterate over the snapshot of the
     * entries during the "listIterator" call. By creating the new copy of the list, this can consume lots of memory so use sparingly.
     * @return ListIterator<E>
     */
    public ListIterator<E> listiterator() {
        lock.lock();
        try {
            return stream().collect(Collectors.toList()).listIterator();

        } finally {
            lock.unlock();
        }
    }

    /**
     * sets the pool to recycle objects when they are ready for destruction.
     * @param pool
     */
    public void setPool(final FreeObjectPool<E> pool) {
        if (pool == null) {
            LOGGER.trace("pool is null");
        }
        lock.lock();
        try {
            this.pool = pool;
        } finally {
            lock.unlock();
        }
    }


    /**
     * Description: Deserializes the list and recreates the ReentrantLock
     *
     */
    private void readObject(ObjectInputStream inputStream) throws IOException, ClassNotFoundException {
        if (inputStream == null) {
            return;
        }
        // Under a SecurityManager the caller needs SerializablePermission "allowDeserialization".
        // Without a manager it is always allowed.
        if (!isAllowedToDeserialize()) {
            throw new SecurityException("Unauthorized deserialization");
        }
        final FreeObjectPool<E>[] freeObjectPools = new FreeObjectPool[] {pool};
        try {
            inputStream.defaultReadObject();
            // The lock is transient and comes back null. Without a new one, every locked method
            // would throw NullPointerException.
            final ReentrantLock lockCopy = createReentrantLockCopy();
            this.lock = lockCopy;
            // copy the pool if one was set
            if (freeObjectPools[0] != null) {
                pool = new FreeObjectPool<E>(freeObjectPools[0]);
            }
        } catch (ClassNotFoundException | IOException e) {
            if (JCRMLogger.getMaxViewLogger() != null) {
                JCRMLogger.getMaxViewLogger().error("Unable to deserialize the list: " + e.getMessage());
            }
            throw e;
        }
    }

    private ReentrantLock createReentrantLockCopy() {
        return new ReentrantLock();
    }

    private boolean isAllowedToDeserialize() {
        final SecurityManager securityManager = System.getSecurityManager();
        if (securityManager != null) {
            try {
                securityManager.checkPermission(new SerializablePermission("allowDeserialization"));
                return true;
            } catch (SecurityException se) {
                return false;
            }
        } else {
            return true;
        }
    }

}
