/*
 * Empty clock type without state; WorkScheduler keeps one as a field.
 */
package base;

public class WallClock {
}
