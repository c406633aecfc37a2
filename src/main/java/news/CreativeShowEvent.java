package news;

/** A creative's page was shown (impression). */
public final class CreativeShowEvent extends NewsAnalyticsEvent {
    public CreativeShowEvent(String groupId, String eventId, long value, Object unused3, boolean critical, Object unused5, String data,
              Object unused7, Object unused8, Object unused9, Long secondValue, String placement, boolean immediate,
              int mask, Object marker) {
        super(groupId, eventId, value, unused3, critical, unused5, data, unused7, unused8, unused9, secondValue, placement,
                immediate, mask, marker);
    }
}
