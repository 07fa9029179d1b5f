package games.client;

/**
 * Spreads the bits of a hash code over the whole int, so the low bits that index a hash table
 * depend on all of them.
 */
final class Hashing {

    private Hashing() {
    }

    /**
     * Equal inputs always give equal outputs, so tables filled and probed through it agree.
     */
    static int smear(int hashCode) {
        int hash = hashCode ^ (hashCode >>> 16);
        hash *= 0x85ebca6b;
        hash ^= hash >>> 13;
        hash *= 0xc2b2ae35;
        return hash ^ (hash >>> 16);
    }
}
