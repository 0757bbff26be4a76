/*
 * Empty task type handed to completion listeners.
 */
package tasks;

public class PendingTask {
}
