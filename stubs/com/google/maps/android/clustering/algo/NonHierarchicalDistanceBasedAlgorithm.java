// Stand-in for android-maps-utils' NonHierarchicalDistanceBasedAlgorithm (needs play-services-maps,
// not served): keeps the items; like the rest of the clustering stand-in, it groups none of them.
package com.google.maps.android.clustering.algo;

import com.google.maps.android.clustering.ClusterItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class NonHierarchicalDistanceBasedAlgorithm<T extends ClusterItem> implements Algorithm<T> {
    private final List<T> items = new ArrayList<>();
    private final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();

    @Override
    public boolean addItems(Collection<T> newItems) {
        synchronized (items) {
            // Duplicates are kept as separate entries. The library holds items in a set and skips
            // an item already present.
            return items.addAll(newItems);
        }
    }

    @Override
    public void clearItems() {
        synchronized (items) {
            items.clear();
        }
    }

    @Override
    public Collection<T> getItems() {
        synchronized (items) {
            return new ArrayList<>(items);
        }
    }

    @Override
    public void lock() {
        lock.writeLock().lock();
    }

    @Override
    public void unlock() {
        lock.writeLock().unlock();
    }
}
