/*
 * Receives either a successful value or an int failure code.
 */
package widget;

public interface ResultCallback {

    void onResult(Object value);

    void onFailed(int code);
}
