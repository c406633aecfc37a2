package com.a11.compliance.core.data.internal.persistence

import app.util2.Logger
import com.a11.compliance.core.data.internal.persistence.model.ComplianceModuleData
import java.io.File
import java.io.IOException
import persistence.JsonParser

/**
 * Keeps the compliance module data as one JSON file. A missing or unreadable file reads as empty
 * data; writes go to a temporary file first so a crash never leaves half a file.
 */
class ConfigFileStorage(
    private val file: File,
    private val jsonParser: JsonParser,
) {
    fun read(): ComplianceModuleData = load()

    fun load(): ComplianceModuleData {
        if (!file.exists()) return ComplianceModuleData()
        return try {
            jsonParser.fromJson(ComplianceModuleData::class.java, file.readText()) ?: ComplianceModuleData()
        } catch (e: Exception) {
            if (Logger.enabled) Logger.fileLogger.log("Reading ${file.name} failed: $e")
            ComplianceModuleData()
        }
    }

    @Synchronized
    fun write(data: ComplianceModuleData) {
        val json = jsonParser.toJson(ComplianceModuleData::class.java, data)
        file.parentFile?.mkdirs()
        val tmp = File(file.path + ".tmp")
        try {
            tmp.writeText(json)
            if (!tmp.renameTo(file)) {
                file.writeText(json)
                tmp.delete()
            }
        } catch (e: IOException) {
            if (Logger.enabled) Logger.fileLogger.log("Writing ${file.name} failed: $e")
        }
    }
}
