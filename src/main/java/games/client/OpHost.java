package games.client;

/**
 * Host handed to the calls that take it; the calls do not use it.
 */
interface OpHost {
}
