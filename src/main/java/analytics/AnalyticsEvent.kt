package analytics

/**
 * The class representing an analytics event.
 */

public open class AnalyticsEvent(

        val groupId:String,
        val eventId:String,
        /**
         * Time stamp of the event.
         */
        val timeStamp: Long = System.currentTimeMillis(),

        /**
         * Elapsed time of the event.
         */
        val elapsedTime:Long? = null,

        /**
         * Flag to identify whether the event should be sent always or only when the analytics is enabled.
         */
        val alwaysEnabled:Boolean = false,

        /**
         * The value of event
         */
        val value:Long? = null,

        /**
         * Additional data describing the event.
         */
        val data:String? = null,

        val param1:String? = null,

        val param2:String? = null,

        val param3:Long? = null,

        val param4:Long? = null,

        val param5:String? = null,

        /** Specify whether the event should be sent immediately. */
        val immediate:Boolean = false) {



    /**
     * The toString method override.
     *
     * @return a String with the content of the event.
     */
    override fun toString(): String {
        // Null fields print as the word null, inside quotes for the string ones: a null data shows
        // as data='null', the same as the text "null". The ${"{"} only inserts a literal brace.
        // The Boolean immediate is quoted too, e.g. immediate='false'.
        return "AnalyticsEvent: ${"{"}" +
                "groupId='" + groupId + "\'," +
                "eventId='" + eventId + "\'" +
                ",timeStamp=" + timeStamp +
                ",elapsedTime=" + elapsedTime +
                ",alwaysEnabled=" + alwaysEnabled +
                ",data='" + data + "\'" +
                ",param1='" + param1 + "\'" +
                ",param2='" + param2 + "\'" +
                ",param3=" + param3 +
                ",param4=" + param4 +
                ",param5='" + param5 + "\'" +
                ",immediate='" + immediate +
                "\'}"
    }


}
