package lrucache

import app.model.ModeHolder
import java.io.File
import java.io.OutputStream

/**
 * A disk cache in [directory]: each key holds [valueCount] files. An edit writes "key.i.tmp"
 * files, which a successful completion renames to "key.i" and an abort deletes.
 */
class LruDiskCache(@JvmField val directory: File, @JvmField val valueCount: Int) {
    /**
     * Access order: every lookup moves the key to the end, so the head is the least recently used.
     */
    private val entries = LinkedHashMap<String, LruCacheEntry>(0, 0.75f, true)

    /** An editor for [key], or null while another edit of it is open. */
    @Synchronized
    fun edit(key: String): ModeHolder? {
        val entry = entries.getOrPut(key) { LruCacheEntry(this, key) }
        // Only one edit per key at a time; a second caller gets null.
        if (entry.currentEditor != null) return null
        val editor = ModeHolder(this, entry)
        entry.currentEditor = editor
        return editor
    }

    companion object {
        /** Takes and drops everything written to it. */
        @JvmField
        val nullOutputStream: OutputStream = object : OutputStream() {
            override fun write(b: Int) {}
        }

        @JvmStatic
        fun completeEdit(cache: LruDiskCache?, editor: ModeHolder, success: Boolean) {
            // Same lock as edit(), so completing an edit and opening one cannot interleave.
            synchronized(cache!!) {
                val entry = editor.value as LruCacheEntry
                check(entry.currentEditor === editor)
                for (i in 0 until cache.valueCount) {
                    val dirty = entry.getFile(i)
                    // A value that was not written has no tmp file, so on success its old clean
                    // file stays.
                    if (success && dirty.exists()) dirty.renameTo(entry.cleanFile(i)) else dirty.delete()
                }
                entry.currentEditor = null
                // A failed first edit removes the key; a failed later edit keeps the last good
                // values.
                if (success) entry.readable = true else if (!entry.readable) cache.entries.remove(entry.key)
            }
        }
    }
}

/** One key of a [LruDiskCache]. */
class LruCacheEntry(private val cache: LruDiskCache, @JvmField val key: String) {
    @JvmField
    var readable = false
    @JvmField
    var currentEditor: ModeHolder? = null

    /** The file an edit writes value [index] to. */
    fun getFile(index: Int): File = File(cache.directory, "$key.$index.tmp")

    fun cleanFile(index: Int): File = File(cache.directory, "$key.$index")
}
