/*
 * Static helpers that each forward a single call to a JobInfo.Builder or a
 * PrecomputedText.Params.Builder; buildParams builds the Params but discards the result.
 */
package app.emoji;

import android.app.job.JobInfo;
import android.net.NetworkRequest;
import android.text.PrecomputedText;

public final class AndroidApiHelper
{
    public static void setImportantWhileForeground(final JobInfo.Builder builder) {
        builder.setImportantWhileForeground(true);
    }

    public static void setRequiredNetwork(final JobInfo.Builder builder, final NetworkRequest networkRequest) {
        builder.setRequiredNetwork(networkRequest);
    }

    public static void buildParams(final PrecomputedText.Params.Builder builder) {
        builder.build();
    }
}
