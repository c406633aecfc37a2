package news;

/**
 * Joins the two news managers (manager: auto news, placementManager: manual news) to the view that
 * reports their state.
 */
public final class NewsPresenter {
    public NewsManager manager;
    public NewsManager placementManager;
    public NewsView view;

    /** Given to each manager in NewsManager.init, so its status reaches the presenter. */
    public static final class ManagerListener {
        public final NewsPresenter presenter;

        public ManagerListener(NewsPresenter presenter) {
            this.presenter = presenter;
        }
    }
}
