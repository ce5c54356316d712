/*
 * Implements Logger's LogStrategy by passing each formatted line to a dedicated HandlerThread,
 * which appends it to a rolling set of CSV files in the given folder. log only posts a Message
 * that carries the text. FileWriteHandler then picks the target file and writes the text off the
 * caller's thread, in the order the messages were posted.
 */
package com.garvorix.logger

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import com.orhanobut.logger.LogStrategy
import java.io.File
import java.io.FileWriter
import java.io.IOException

class FileLogAdapter(folderPath: String) : LogStrategy {
    private val handler: Handler

    init {
        // Each instance starts its own thread, named after the folder, and nothing here stops it.
        val ht = HandlerThread("AndroidFileLogger.$folderPath")
        ht.start()
        handler = FileWriteHandler(ht.looper, folderPath)
    }

    override fun log(level: Int, tag: String?, message: String) {
        // The level travels as the message's what field and the text as obj. The tag is not used.
        handler.sendMessage(handler.obtainMessage(level, message))
    }

    class FileWriteHandler(myLooper: Looper, private val folderName: String) : Handler(myLooper) {

        private val fileBaseName = "logs"

        /**
         * With logs_0.csv and logs_1.csv present, the loop ends with lastFile set to logs_1 and
         * newFile set to logs_2. logs_2 is returned only if logs_1 has reached 500 KB (512000
         * bytes). When no file exists yet, logs_0 is returned.
         */
        private fun pickLogFile(): File {
            val folder = File(folderName)
            if (!folder.exists()) {
                folder.mkdirs()
            }
            var lastFile: File? = null
            var newFile = File(folder, "${fileBaseName}_0.csv")
            var index = 0
            while (newFile.exists()) {
                index++
                lastFile = newFile
                newFile = File(folder, "${fileBaseName}_$index.csv")
            }
            if (lastFile != null && lastFile.length() >= MAX_FILE_SIZE) {
                return newFile
            }
            return lastFile ?: newFile
        }

        override fun handleMessage(msg: Message) {
            val content = msg.obj as String
            val logFile: File = pickLogFile()
            var writer: FileWriter? = null
            try {
                // Opening in append mode keeps earlier lines. On an IOException the line is
                // dropped silently.
                writer = FileWriter(logFile, true)
                writer.append(content)
                writer.flush()
                writer.close()
            } catch (ignored: IOException) {
            } finally {
                try {
                    writer?.flush()
                    writer?.close()
                } catch (ignored: IOException) {
                }
            }
        }
    }

    companion object {
        private const val MAX_FILE_SIZE = 500 * 1024
        private const val SPACE = " "
        private const val SEPARATOR = "_"
    }
}
