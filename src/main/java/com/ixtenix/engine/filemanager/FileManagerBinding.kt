package com.ixtenix.engine.filemanager

/**
 * The engine's file and share plugin; the engine reaches it through
 * LegacyEngineBinding.getFileManager().
 */
interface FileManagerBinding
