package app.client

import android.content.Context
import app.context.WorkContext

/** A client helper over the context, run on the work context; the kind picks the client. */
class ClientHelper(@JvmField val kind: Int, @JvmField val context: Context, @JvmField val workContext: WorkContext)
