/*
 * Editable factory with static shared state: a volatile single instance, a lock object and a
 * watcher class.
 */
package editing;

import android.text.Editable;

public class EmojiEditableFactory extends Editable.Factory {

    public static volatile EmojiEditableFactory instance;
    public static final Object lock = new Object();
    public static Class changeWatcherClass;
}
