/*
 * Immutable pair of a fetched value and an int status code.
 */
package results;

public final class FetchResult {

    public final Object value;
    public final int code;

    public FetchResult(Object value, int code) {
        this.value = value;
        this.code = code;
    }
}
