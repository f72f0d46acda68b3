package download

import java.io.File
import java.net.URL

/** Told when a file has been downloaded. */
interface DownloadCallback {
    fun onComplete(file: File)
}

/** Downloads [uri] into [file] in the background, then hands the file to [callback]. */
class FileDownloadTask(private val uri: String, private val file: File, private val callback: DownloadCallback) {
    fun execute() {
        // Runs on a new thread, and the callback is called on that thread.
        Thread {
            try {
                URL(uri).openStream().use { input -> file.outputStream().use { input.copyTo(it) } }
            } catch (e: Exception) {
                // Any failure ends the thread here, and the callback is not called.
                return@Thread
            }
            callback.onComplete(file)
        }.start()
    }
}
