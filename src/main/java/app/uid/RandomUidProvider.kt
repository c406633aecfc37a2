/*
 * Creates a new UID on each call as "felis-" followed by a random UUID, tracks a Generate event
 * carrying it, and never returns null.
 */
package app.uid

import analytics.Analytics
import events.UidEvent
import java.util.UUID

public class RandomUidProvider(private val analytics: Analytics) : UidProvider {
    public override suspend fun provideUid(): String {
        val uid = "felis-${UUID.randomUUID()}"
        analytics.track(
            UidEvent.Generate(
                source = "uid",
                weight = "generate",
                important = true,
                data = uid
            )
        )
        return uid
    }
}
