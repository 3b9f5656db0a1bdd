// Stand-in for android-maps-utils' ClusterRenderer (needs play-services-maps, not served).
package com.google.maps.android.clustering.view;

import com.google.maps.android.clustering.ClusterItem;

import java.util.Collection;

public interface ClusterRenderer<T extends ClusterItem> {
    /**
     * This takes the items themselves, where the library's renderer is given clusters.
     */
    void onClustersChanged(Collection<T> items);

    void onAdd();

    void onRemove();
}
