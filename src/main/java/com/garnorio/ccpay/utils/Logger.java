package com.garnorio.ccpay.utils;

/**
 * Every method here turns its arguments into strings and discards them, and nothing is written
 * anywhere. Expressions at call sites still run, so a null dereference inside a log argument still
 * throws.
 */
public class Logger {
    /**
     * 信息级别日志入口，当前不输出任何内容。
     *
     * @param tag     标签，用于标识日志的来源。
     * @param message 要记录的信息。
     */
    public static void logInfo(Object tag, Object message) {
        String.valueOf(tag);
        String.valueOf(message);
    }

    /**
     * 调试级别日志入口，当前不输出任何内容。
     *
     * @param tag     标签，用于标识日志的来源。
     * @param message 要记录的信息。
     */
    public static void logDebug(Object tag, Object message) {
        String.valueOf(tag);
        String.valueOf(message);
    }

    /**
     * 不带异常的日志。
     * <p>
     * 此方法是对{@link #logWithThrowable(Object, Object, Throwable)}的封装，传入 null 作为异常参数。
     *
     * @param tag     标签，用于标识日志的来源。
     * @param message 要记录的信息。
     */
    public static void logWithoutThrowable(Object tag, Object message) {
        // The null throwable changes nothing, since logWithThrowable ignores that argument.
        logWithThrowable(tag, message, null);
    }

    /**
     * 以数组形式记录日志。
     * <p>
     * 此方法将默认标签 "Logger" 与日志内容一起交给{@link #logVarargs(Object...)}处理。
     *
     * @param message 要记录的信息。
     */
    public static void logAsArray(Object message) {
        logVarargs("Logger", message);
    }

    /**
     * 调试级别日志。
     * <p>
     * 此方法是对 {@link #logDebug(Object, Object)} 的封装，提供了一个默认的日志标签 "Logger"。
     *
     * @param message 要记录的对象。
     */
    public static void logDebugObject(Object message) {
        logDebug("Logger", message);
    }

    /**
     * 不带异常的日志。
     * <p>
     * 此方法是对{@link #logWithoutThrowable(Object, Object)}的封装，默认标签为 "Logger"。
     *
     * @param message 要记录的信息。
     */
    public static void logWithoutThrowableObject(Object message) {
        logWithoutThrowable("Logger", message);
    }

    /**
     * 可变参数的日志。
     * <p>
     * 此方法将所有参数拼接成一条日志消息，拼接结果当前不输出。
     *
     * @param arguments 一个或多个要记录的对象。
     */
    public static void logVarargs(Object... arguments) {
        // 定义一个 StringBuffer 变量 logBuffer，用于存储日志信息
        StringBuffer logBuffer = new StringBuffer();

        // 遍历所有传入的参数
        for (Object entry : arguments) {
            // 将每个参数转换为字符串并添加到 logBuffer 中
            logBuffer.append(String.valueOf(entry));
            // 在参数之间添加逗号分隔符
            logBuffer.append(" , ");
        }
    }

    /**
     * 包含异常信息的日志入口，当前不输出任何内容。
     *
     * @param tag       标签，用于标识日志的来源。
     * @param message   要记录的简单信息。
     * @param throwable 要记录的异常。
     */
    public static void logWithThrowable(Object tag, Object message, Throwable throwable) {
        String.valueOf(tag);
        String.valueOf(message);
    }
}
