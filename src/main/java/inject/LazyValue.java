/*
 * Supplies one Object on demand through a no-argument get.
 */
package inject;

public interface LazyValue {

    Object get();
}
