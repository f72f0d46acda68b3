// Stand-in for activity's ActivityResultCallback under another name: onResult is onActivityResult.
package app.result

import androidx.activity.result.ActivityResultCallback

interface ResultCallback<O> : ActivityResultCallback<O> {
    fun onResult(result: O)

    override fun onActivityResult(result: O) = onResult(result)
}
