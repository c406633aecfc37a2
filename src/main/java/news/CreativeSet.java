package news;

import java.util.ArrayList;
import java.util.List;

/** The creatives of one news request that are ready to be shown, in page order. */
public final class CreativeSet {
    private final ArrayList<DefaultNewsCreative> handlers = new ArrayList<>();

    public CreativeSet(List<DefaultNewsCreative> handlers) {
        this.handlers.addAll(handlers);
    }

    public List<DefaultNewsCreative> getHandlers() {
        return handlers;
    }
}
