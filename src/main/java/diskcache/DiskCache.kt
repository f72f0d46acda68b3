package diskcache

import app.model.ModeHolder
import java.io.File

/**
 * A disk cache in [directory] whose editors hand out files: each key holds [valueCount] files,
 * written as "key.i.tmp" and renamed to "key.i" when an edit succeeds.
 */
class DiskCache(@JvmField val directory: File, @JvmField val valueCount: Int) {
    /**
     * Access order (the true argument): each get or getOrPut moves a key to the end, so iteration
     * runs from least to most recently used.
     */
    private val entries = LinkedHashMap<String, DiskCacheEntry>(0, 0.75f, true)

    /** An editor for [key], or null while another edit of it is open. */
    @Synchronized
    fun edit(key: String): ModeHolder? {
        // An entry is created on its first edit and stays unreadable until an edit of it succeeds.
        val entry = entries.getOrPut(key) { DiskCacheEntry(directory, key, valueCount) }
        // Only one edit per key is open at a time; a second caller gets null at once and does not
        // wait.
        if (entry.currentEditor != null) return null
        val editor = ModeHolder(this, entry)
        entry.currentEditor = editor
        return editor
    }

    companion object {
        @JvmStatic
        fun completeEdit(cache: DiskCache?, editor: ModeHolder, success: Boolean) {
            // Holds the same monitor as the synchronized edit, so finishing an edit and opening a
            // new one never interleave.
            synchronized(cache!!) {
                val entry = editor.value as DiskCacheEntry
                // Throws IllegalStateException if this editor is no longer the entry's open one,
                // for example when it is completed twice.
                check(entry.currentEditor === editor)
                for (i in 0 until cache.valueCount) {
                    val dirty = entry.files[i]
                    // On success only the files the edit wrote replace their clean files; a clean
                    // file whose dirty file is missing is kept. On failure every dirty file is
                    // deleted.
                    if (success && dirty.exists()) dirty.renameTo(entry.cleanFiles[i]) else dirty.delete()
                }
                entry.currentEditor = null
                // A failed first edit drops the key, so it looks as if it was never written; a
                // failed later edit keeps the earlier values.
                if (success) entry.readable = true else if (!entry.readable) cache.entries.remove(entry.key)
            }
        }
    }
}

/** One key of a [DiskCache]: [files] are the files an edit writes, [cleanFiles] the committed ones. */
class DiskCacheEntry(directory: File, @JvmField val key: String, valueCount: Int) {
    @JvmField
    var readable = false
    @JvmField
    var currentEditor: ModeHolder? = null
    /**
     * For key "a" and valueCount 2: "a.0.tmp" and "a.1.tmp", committed as "a.0" and "a.1".
     */
    @JvmField
    val files: Array<File> = Array(valueCount) { File(directory, "$key.$it.tmp") }
    @JvmField
    val cleanFiles: Array<File> = Array(valueCount) { File(directory, "$key.$it") }
}
