/*
 * Room migration that shrinks o7_analytics_events by deleting old rows first, then oversized rows.
 */
package com.ixtenix.felis.core.analytics.tracker.o7.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal class EventsTrimMigration(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {

    override fun migrate(db: SupportSQLiteDatabase) {
        // Keeps only the 5000 rows with the highest seqNum; a table with 5000 rows or fewer loses
        // nothing here.
        db.execSQL(
            """
                DELETE FROM o7_analytics_events
                WHERE seqNum NOT IN
                (
                   SELECT seqNum FROM o7_analytics_events ORDER BY seqNum DESC   LIMIT 5000
                )
            """.trimIndent(),
        )
        // This runs after the trim, so rows that survived the 5000 limit can still be removed
        // here.
        db.execSQL("DELETE FROM o7_analytics_events WHERE length(data) > 524288")
    }
}
