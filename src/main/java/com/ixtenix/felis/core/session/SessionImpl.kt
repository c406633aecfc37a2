package com.ixtenix.felis.core.session

import analytics.Analytics
import android.content.SharedPreferences
import json.JsonParser
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The play session, kept in [prefs] (keys Session.id, Session.start, Session.end) so it outlives
 * the process: a session continues while the app was away for less than [timeoutMillis], else a
 * new one begins and the listeners hear of it.
 */
class SessionImpl(
    private val prefs: SharedPreferences,
    @JvmField val analytics: Analytics,
    @JvmField val jsonParser: JsonParser,
    private val timeoutMillis: Long = DEFAULT_TIMEOUT_MILLIS,
    private val clock: () -> Long = System::currentTimeMillis,
) : Session {

    private val listeners = CopyOnWriteArrayList<Session.Listener>()

    @Volatile
    private var scene: Session.Scene? = null

    val sessionId: Long
        get() = prefs.getLong(KEY_ID, 0L)

    override fun start() {
        val isNew = continueOrBegin()
        if (isNew) listeners.forEach { it.onNewSession() }
        listeners.forEach { it.onSessionStarted() }
    }

    override fun update() {
        if (continueOrBegin()) listeners.forEach { it.onNewSession() }
    }

    /** Begins a new session when none runs or the last one timed out; returns whether it did. */
    @Synchronized
    private fun continueOrBegin(): Boolean {
        val now = clock()
        val end = prefs.getLong(KEY_END, -1L)
        val isNew = end < 0 || prefs.getLong(KEY_START, -1L) < 0 || now - end > timeoutMillis
        val editor = prefs.edit()
        if (isNew) {
            editor.putLong(KEY_ID, sessionId + 1).putLong(KEY_START, now).putBoolean(KEY_ERROR, false)
            scene = null
        }
        editor.putLong(KEY_END, now).apply()
        return isNew
    }

    /** Stores now as the session's last activity; called periodically and when the app goes away. */
    fun saveState() {
        prefs.edit().putLong(KEY_END, clock()).apply()
    }

    override fun getSessionStartTime(): Long = prefs.getLong(KEY_START, -1L)

    override fun currentScene(): Session.Scene? = scene

    override fun setScene(scene: Session.Scene) {
        this.scene = scene
    }

    override fun endScene() {
        scene = Session.Scene.Gameplay
    }

    override fun onError() {
        prefs.edit().putBoolean(KEY_ERROR, true).commit()
    }

    fun hadError(): Boolean = prefs.getBoolean(KEY_ERROR, false)

    override fun addListener(listener: Session.Listener) {
        listeners.addIfAbsent(listener)
    }

    override fun removeListener(listener: Session.Listener) {
        listeners.remove(listener)
    }

    companion object {
        const val PREFS_NAME = "FelisSession"
        const val KEY_ID = "Session.id"
        const val KEY_START = "Session.start"
        const val KEY_END = "Session.end"
        const val KEY_ERROR = "Session.error"
        const val DEFAULT_TIMEOUT_MILLIS = 30 * 60 * 1000L
    }
}
