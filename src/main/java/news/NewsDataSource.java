package news;

import java.util.ArrayList;

/**
 * Where a news manager's parse errors go: every registered NewsEventListener (its reporter) hears
 * of each one. The list's own monitor guards it.
 */
public final class NewsDataSource {
    public final ArrayList<NewsEventListener> listeners = new ArrayList<>();

    public void reportError(Exception e) {
        ArrayList<NewsEventListener> copy;
        synchronized (listeners) {
            copy = new ArrayList<>(listeners);
        }
        for (NewsEventListener listener : copy) {
            listener.reportError(e);
        }
    }
}
