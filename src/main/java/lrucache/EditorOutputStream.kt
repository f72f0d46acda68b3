package lrucache

import app.model.ModeHolder
import java.io.FilterOutputStream
import java.io.IOException
import java.io.OutputStream

/** Writes an edit's value; a failed write marks the edit as failed instead of throwing. */
class EditorOutputStream(private val editor: ModeHolder, out: OutputStream) : FilterOutputStream(out) {
    override fun write(b: Int) = guard { out.write(b) }

    /**
     * Writing the range straight to out avoids the byte-by-byte default.
     */
    override fun write(b: ByteArray, off: Int, len: Int) = guard { out.write(b, off, len) }

    override fun flush() = guard { out.flush() }

    override fun close() = guard { out.close() }

    private inline fun guard(block: () -> Unit) {
        try {
            block()
        } catch (e: IOException) {
            // The exception is dropped; only the editor's flag records the failure.
            editor.flag = true
        }
    }
}
