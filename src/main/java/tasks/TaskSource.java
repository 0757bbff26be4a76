/*
 * Holds the latest error set on it; each setError replaces the previous one.
 */
package tasks;

public class TaskSource {

    private Exception error;

    public void setError(Exception error) {
        this.error = error;
    }

    public Exception getError() {
        return error;
    }
}
