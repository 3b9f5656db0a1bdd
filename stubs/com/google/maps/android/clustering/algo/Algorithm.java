// Stand-in for android-maps-utils' Algorithm (needs play-services-maps, not served): holds the items
// a ClusterManager clusters; callers change them under the algorithm's lock.
package com.google.maps.android.clustering.algo;

import com.google.maps.android.clustering.ClusterItem;

import java.util.Collection;

/**
 * There is no getClusters here, unlike the library's algorithms, which return clusters for a zoom
 * level.
 */
public interface Algorithm<T extends ClusterItem> {
    boolean addItems(Collection<T> items);

    void clearItems();

    Collection<T> getItems();

    void lock();

    void unlock();
}
