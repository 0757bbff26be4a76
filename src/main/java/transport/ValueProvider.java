/*
 * Supplies an Object through get; TransportTest counts how often it is called.
 */
package transport;

public interface ValueProvider {

    Object get();
}
