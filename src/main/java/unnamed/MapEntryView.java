/*
 * Set view over an OrderedTreeMap; mode 0 gives the entry view and any other value gives the key
 * view. Size, iteration, membership, removal and clear all go straight to the map, so changes on
 * either side show on the other.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class MapEntryView extends AbstractSet {
  public final int mode;
  public final OrderedTreeMap map;

  public MapEntryView(OrderedTreeMap map, int mode) {
    this.mode = mode;
    this.map = map;
  }

  @Override public final int size() {
    switch (mode) {
      case 0: return map.size;
      default: return map.size;
    }
  }

  @Override public final Iterator iterator() {
    switch (mode) {
      case 0: return new TreeMapIterator(map, 0);
      default: return new TreeMapIterator(map, 1);
    }
  }

  @Override public final boolean contains(Object o) {
    switch (mode) {
      case 0: {
        if (!(o instanceof Map.Entry)) return false;
        Map.Entry entry = (Map.Entry) o;
        Object key = entry.getKey();
        TreeNode node = null;
        // A null key, or one the map cannot compare, counts as absent: the ClassCastException is
        // swallowed and the lookup yields no node.
        if (key != null) {
          try {
            node = map.findNode(key, false);
          } catch (ClassCastException ignore) {
          }
        }
        // The key must be present and its value equal under Objects.equals, so a null value
        // matches only a null entry value.
        return node != null && Objects.equals(node.value, entry.getValue());
      }
      default: return map.containsKey(o);
    }
  }

  @Override public final boolean remove(Object o) {
    switch (mode) {
      case 0: {
        if (o instanceof Map.Entry) {
          Map.Entry entry = (Map.Entry) o;
          Object key = entry.getKey();
          TreeNode node = null;
          if (key != null) {
            try {
              node = map.findNode(key, false);
            } catch (ClassCastException ignore) {
            }
          }
          if (node != null && Objects.equals(node.value, entry.getValue())) {
            // The backing map is changed only when key and value both match; a matching key with a
            // different value leaves it untouched.
            map.deleteNode(node, true);
            return true;
          }
        }
        return false;
      }
      default: {
        TreeNode node = null;
        if (o != null) {
          try {
            node = map.findNode(o, false);
          } catch (ClassCastException ignore) {
          }
        }
        if (node != null) map.deleteNode(node, true);
        return node != null;
      }
    }
  }

  @Override public final void clear() {
    switch (mode) {
      case 0: map.clear(); break;
      default: map.clear(); break;
    }
  }
}
