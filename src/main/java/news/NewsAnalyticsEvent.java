package news;

import events.AnalyticsEvent;

/**
 * An analytics event of the news ("promo-main" group), in the argument order its senders use:
 * group, event, value, the creative or news JSON as data, whether the request was still current
 * (1/0, as second value), the placement name as label and whether it is sent at once. The last two
 * arguments (mask, marker) are the decompiled default-argument pair and carry nothing.
 */
public class NewsAnalyticsEvent extends AnalyticsEvent {
    public NewsAnalyticsEvent(String groupId, String eventId, long value, Object unused3, boolean critical, Object unused5,
                              String data, Object unused7, Object unused8, Object unused9, Long secondValue, String placement,
                              boolean immediate, int mask, Object marker) {
        super(groupId, eventId, value, critical, null, null, false, data, immediate, placement, System.currentTimeMillis(), secondValue);
    }
}
