package app.common

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher

/** Presents the bank-linking sheet through a registered launcher. */
class LauncherWrapper(private val launcher: ActivityResultLauncher<Intent>) {
    fun present(input: Intent) {
        // Launching through an unregistered launcher throws IllegalStateException.
        launcher.launch(input)
    }
}
