package news;

/** Hears of errors met while news data is parsed (see NewsDataSource). */
public interface NewsEventListener {
    void reportError(Exception e);
}
