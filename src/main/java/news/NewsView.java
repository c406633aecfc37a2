package news;

/** What shows the news state: told when the auto news gets ready and of the manual news status. */
public interface NewsView {
    void onReadyChanged(boolean ready);

    /** status is JSON: {"ready":bool,"placements":[...]}. */
    void onStatus(String status);
}
