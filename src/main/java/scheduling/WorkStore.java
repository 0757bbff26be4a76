/*
 * Empty store type; WorkScheduler keeps one reference to it.
 */
package scheduling;

public class WorkStore {
}
