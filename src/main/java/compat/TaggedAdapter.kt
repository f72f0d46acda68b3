package compat

import android.content.ClipData
import android.net.Uri
import android.os.Bundle
import android.support.v4.media.session.a_2
import androidx.core.view.ContentInfoCompat
import api.ApiCallback
import bridge.PaymentLauncherFragment
import errors.ErrorMaps
import reactbridge.EventMap
import viewcompat.ContentInfoBuilder

/**
 * Chosen by [kind]: 2 builds the content info of keyboard content (the target is its clip, from an
 * input method); 11 takes a retrieved payment intent back to the launcher fragment's promise.
 */
class TaggedAdapter(val target: Any?, val kind: Int) : ContentInfoBuilder, ApiCallback {
    /**
     * These are held until build and are null unless set before it.
     */
    private var linkUri: Uri? = null
    private var extras: Bundle? = null

    override fun setLinkUri(uri: Uri?) {
        linkUri = uri
    }

    override fun setExtras(extras: Bundle?) {
        this.extras = extras
    }

    /**
     * The target must be ClipData, and the source is always the input method.
     */
    override fun build(): ContentInfoCompat =
        ContentInfoCompat.Builder(target as ClipData, ContentInfoCompat.SOURCE_INPUT_METHOD)
            .setLinkUri(linkUri).setExtras(extras).build()

    override fun onSuccess(result: Any?) {
        // On this path the target must be a PaymentLauncherFragment, or the cast throws.
        val fragment = target as PaymentLauncherFragment
        fragment.promise.resolve(EventMap().apply { put("paymentIntent", result) })
        a_2.W(fragment, fragment.reactContext)
    }

    override fun onError(error: Exception) {
        val fragment = target as PaymentLauncherFragment
        // Errors also resolve the promise and never reject it.
        fragment.promise.resolve(ErrorMaps.fromThrowable(error))
        a_2.W(fragment, fragment.reactContext)
    }
}
