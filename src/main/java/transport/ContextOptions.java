/*
 * Empty options type carried next to a Context in ContextBundle.
 */
package transport;

public class ContextOptions {
}
