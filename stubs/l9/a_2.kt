// Stand-in for the bank-linking SDK's browser manager under its compiled name: a is the intent
// that opens a URI in the browser.
package l9

import android.content.Intent
import android.net.Uri

class a_2 {
    fun a(uri: Uri): Intent = Intent(Intent.ACTION_VIEW, uri)
}
