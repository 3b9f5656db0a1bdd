/*
 * A point quadtree that stores items in leaf sets and splits a leaf into four quadrants when it
 * grows past 50 items, up to depth 40. insert routes a point down by comparing it with each node's
 * midpoints. query walks every node whose box overlaps a search box and adds matching items to a
 * caller's list. After a split, the moved items are re-placed by their own position(), so the
 * coordinates passed to insert should match it.
 */
package app.spatial;

import com.google.maps.android.geometry.Bounds;
import com.google.maps.android.geometry.Point;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public final class QuadTree<T extends QuadTree.QuadTreeItem> {
    /**
     * Non-null only on a leaf that has received an item, and set to null when the node splits.
     * Being a set, it ignores an item equal to one already stored.
     */
    public LinkedHashSet items;
    public final Bounds bounds;
    /**
     * Null on a leaf. After a split it holds four children in the order low x low y, high x low y,
     * low x high y, high x high y.
     */
    public ArrayList children;
    public final int depth;

    public QuadTree(double minX, double maxX, double minY, double maxY, int depth) {
        this(new Bounds(minX, maxX, minY, maxY), depth);
    }

    public QuadTree(Bounds bounds, int depth) {
        this.children = null;
        this.bounds = bounds;
        this.depth = depth;
    }

    public final void insert(double x, double y, T item) {
        ArrayList arrayList = this.children;
        Bounds bounds = this.bounds;
        if (arrayList != null) {
            double midY = bounds.midY;
            double midX = bounds.midX;
            // Points exactly on a midline go to the high side. With midX 5, x = 5 goes to child 1
            // or 3.
            if (y < midY) {
                if (x < midX) {
                    ((QuadTree) arrayList.get(0)).insert(x, y, item);
                    return;
                } else {
                    ((QuadTree) arrayList.get(1)).insert(x, y, item);
                    return;
                }
            } else if (x < midX) {
                ((QuadTree) arrayList.get(2)).insert(x, y, item);
                return;
            } else {
                ((QuadTree) arrayList.get(3)).insert(x, y, item);
                return;
            }
        }
        if (this.items == null) {
            this.items = new LinkedHashSet();
        }
        this.items.add(item);
        // A leaf splits on its 51st item. At depth 40, leaves stop splitting and keep growing.
        if (this.items.size() <= 50 || this.depth >= 40) {
            return;
        }
        // Split into four quadrants and move the stored items down
        this.children = new ArrayList(4);
        int i = this.depth + 1;
        this.children.add(new QuadTree(bounds.minX, bounds.midX, bounds.minY, bounds.midY, i));
        this.children.add(new QuadTree(bounds.midX, bounds.maxX, bounds.minY, bounds.midY, i));
        this.children.add(new QuadTree(bounds.minX, bounds.midX, bounds.midY, bounds.maxY, i));
        this.children.add(new QuadTree(bounds.midX, bounds.maxX, bounds.midY, bounds.maxY, i));
        LinkedHashSet linkedHashSet = this.items;
        // items is cleared before re-inserting, and children is already set, so each item is
        // routed to a child instead of back into this node. A child that receives all 51 items
        // splits in turn.
        this.items = null;
        Iterator it = linkedHashSet.iterator();
        while (it.hasNext()) {
            QuadTreeItem quadTreeItem = (QuadTreeItem) it.next();
            insert(quadTreeItem.position().x, quadTreeItem.position().y, (T) quadTreeItem);
        }
    }

    /**
     * Appends matching items to result without clearing it. Nodes are visited in child order and
     * items in insertion order.
     */
    public final void query(Bounds bounds, ArrayList result) {
        Bounds nodeBounds = this.bounds;
        // The comparisons are strict, so a node that only touches the query box along an edge is
        // skipped.
        if (bounds.minX < nodeBounds.maxX && nodeBounds.minX < bounds.maxX && bounds.minY < nodeBounds.maxY && nodeBounds.minY < bounds.maxY) {
            ArrayList arrayList = this.children;
            if (arrayList != null) {
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    ((QuadTree) it.next()).query(bounds, result);
                }
                return;
            }
            Set set = this.items;
            if (set != null) {
                double nodeMinX = nodeBounds.minX;
                // When the leaf's box lies wholly inside the query, every item is added without
                // checking positions.
                if (nodeMinX >= bounds.minX) {
                    double nodeMaxX = nodeBounds.maxX;
                    if (nodeMaxX <= bounds.maxX) {
                        double nodeMinY = nodeBounds.minY;
                        if (nodeMinY >= bounds.minY) {
                            double nodeMaxY = nodeBounds.maxY;
                            if (nodeMaxY <= bounds.maxY) {
                                result.addAll(set);
                                return;
                            }
                        }
                    }
                }
                for (QuadTreeItem item : (Set<QuadTreeItem>) set) {
                    Point position = item.position();
                    double x = position.x;
                    // Otherwise each item is tested with inclusive bounds on both axes.
                    boolean insideX = bounds.minX <= x && x <= bounds.maxX;
                    double y = position.y;
                    if ((bounds.minY > y || y > bounds.maxY) ? false : insideX) {
                        result.add(item);
                    }
                }
            }
        }
    }

    public interface QuadTreeItem {
        Point position();
    }
}
