/*
 * Stateless worker type with one shared DEFAULT instance made at class load.
 */
package scheduling;

public final class BlockingWorker {

    public static final BlockingWorker DEFAULT = new BlockingWorker();
}
