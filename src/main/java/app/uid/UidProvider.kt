package app.uid

/**
 * UidProvider implementations are wrappers around acquiring the UID for various sources.
 */
public interface UidProvider {
    /**
     * Returns the UID from this source, or null if it has none.
     */
    public suspend fun provideUid(): String?
}
