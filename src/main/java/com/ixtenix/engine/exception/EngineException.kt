package com.ixtenix.engine.exception

import androidx.annotation.Keep

/**
 * Class for exception that was thrown during logic executed in engine.
 */
@Keep
public open class EngineException(
    message: String,
    stackTraceElements: Array<StackTraceElement>
) : RuntimeException(message) {

    init {
        stackTrace = stackTraceElements
    }

    public companion object {

        private const val STACK_TRACE_LINE_0: Int = 0
        private const val STACK_TRACE_LINE_1: Int = 1
        private const val STACK_TRACE_LINE_2: Int = 2
        private const val STACK_TRACE_LINE_3: Int = 3

        /**
         * From given exception message (platform dependent) and stack trace (platform dependent)
         * create platform independent engine exception.
         *
         * @param message given exception message.
         * @param stackTrace all data within stack trace divided by ";".
         *              Given strings represent "declared class;method name;source file;source line".
         *
         * @return parsed [EngineException]
         */
        @JvmStatic
        public fun getEngineException(
            message: String,
            stackTrace: Array<String>
        ): EngineException {
            return parseStackTrace(message, stackTrace)
        }

        /** The engine exception under the name the host activity uses. */
        @JvmStatic
        public fun fromStackTrace(message: String, stackTrace: Array<String>): EngineException =
            getEngineException(message, stackTrace)

        private fun parseStackTrace(
            message: String,
            stackTrace: Array<String>
        ): EngineException {
            val engineExceptionStackTraceElement = stackTrace.ifEmpty { arrayOf("") }
                .map { trace ->
                    trace.split(";").let { lineData ->
                        StackTraceElement(
                            lineData.getOrNull(STACK_TRACE_LINE_0) ?: "",
                            lineData.getOrNull(STACK_TRACE_LINE_1) ?: "",
                            lineData.getOrNull(STACK_TRACE_LINE_2),
                            lineData.getOrNull(STACK_TRACE_LINE_3)?.toIntOrNull() ?: -1
                        )
                    }
                }.toTypedArray()

            return EngineException(message, engineExceptionStackTraceElement)
        }
    }
}
