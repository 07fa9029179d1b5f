package games.client;

import java.util.Set;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

/**
 * Static utilities for operations on Sets.
 */
public final class SetsUtil {

    /**
     * A static equality method for Sets, following {@link Set#equals(Object)}.
     * Two sets are equal when they have the same size and the first
     * contains all elements of the second.
     * @param set the set to compare
     * @param obj the object to be compared with the set
     * @return true if the object is a set equal to the given set
     */
    static boolean setEquals(Set<?> set, @NullableDecl Object obj) {
        if (set == obj) {
            return true;
        }
        if (obj instanceof Set) {
            Set other = (Set) obj;
            try {
                // Same size plus containsAll suffices: {1, 2} equals {2, 1}. If the set rejects a
                // null or mistyped element of the other and throws, the sets count as unequal.
                if (set.size() == other.size() && set.containsAll(other)) {
                    return true;
                }
            } catch (NullPointerException | ClassCastException e) {
            }
        }
        return false;
    }
}
