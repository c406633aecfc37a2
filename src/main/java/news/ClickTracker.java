/*
 * A Runnable that does one of two jobs, chosen by its constructor. Mode 0 sends a tracking request
 * to a URL, first passed through NewsInteraction.resolveUrl. Mode 1 resumes a suspended coroutine
 * with an exception. NewsInteraction queues mode 0 on the network executor for clicks and
 * impressions.
 */
package news;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.Serializable;
import java.net.HttpURLConnection;
import java.net.URL;
import logging.Logger;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class ClickTracker implements Runnable {
  /**
   * Mode 0 is an HTTP tracking request and mode 1 resumes a continuation; run treats any value
   * other than 0 as mode 1.
   */
  public final int taskType;
  public final Object payload;
  /**
   * Holds the URL string in mode 0 and the Continuation in mode 1. The cast in the second
   * constructor throws ClassCastException unless the continuation is Serializable.
   */
  public final Serializable target;

  public ClickTracker(NewsInteraction newsInteraction, String url, String error) {
    taskType = 0;
    payload = newsInteraction;
    target = url;
  }

  public ClickTracker(Continuation continuation, Throwable e) {
    taskType = 1;
    target = (Serializable) continuation;
    payload = e;
  }

  @Override
  public final void run() {
    switch (taskType) {
      case 0:
        NewsInteraction newsInteraction = (NewsInteraction) payload;
        HttpURLConnection httpURLConnection = null;
        try {
          // openConnection only builds the connection object; the getResponseCode call below is
          // what connects and sends the request.
          httpURLConnection = (HttpURLConnection) new URL(newsInteraction.resolveUrl((String) target)).openConnection();
          Logger logger = NewsInteraction.LOG;
          httpURLConnection.setReadTimeout(30000);
          httpURLConnection.setConnectTimeout(30000);
          httpURLConnection.setRequestProperty("USER-AGENT", "");
          // For a response code above 400, the error body is read fully into memory and turned
          // into a String.
          if (httpURLConnection.getResponseCode() > 400) {
            InputStream errorStream = httpURLConnection.getErrorStream();
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            CommonUtils.copy(errorStream, byteArrayOutputStream);
            new String(byteArrayOutputStream.toByteArray());
          }
        } catch (Exception ignored) {
        } finally {
          // The finally block disconnects whether the request succeeded or failed, which releases
          // the connection.
          if (httpURLConnection != null) {
            httpURLConnection.disconnect();
          }
        }
        break;
      default:
        {
          // Resumes the continuation with the failure
          Continuation continuation = IntrinsicsKt.intercepted((Continuation) target);
          // intercepted() sends the resume through the coroutine's ContinuationInterceptor, such
          // as its dispatcher, instead of running it inline on this thread.
          continuation.resumeWith(ResultKt.createFailure((Throwable) payload));
          return;
        }
    }
  }
}
