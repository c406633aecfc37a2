package news;

/** A creative was clicked. */
public final class CreativeClickEvent extends NewsAnalyticsEvent {
    public CreativeClickEvent(String groupId, String eventId, long value, Object unused3, boolean critical, Object unused5, String data,
              Object unused7, Object unused8, Object unused9, Long secondValue, String placement, boolean immediate,
              int mask, Object marker) {
        super(groupId, eventId, value, unused3, critical, unused5, data, unused7, unused8, unused9, secondValue, placement,
                immediate, mask, marker);
    }
}
