package news;

import events.AnalyticsEvent;

/** A news error with the grid JSON it happened on, sent when "promo-error-details" is on. */
public final class ErrorDetailsEvent extends AnalyticsEvent {
    public ErrorDetailsEvent(String errorCode, String message, String json) {
        super(errorCode, "", null, false, null, message, false, json, false, null, System.currentTimeMillis(), null);
    }
}
