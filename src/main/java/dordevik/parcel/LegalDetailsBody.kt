/*
 * Wraps a list of link items so it can be carried in a Parcel or serialized.
 */
package dordevik.parcel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
internal data class LegalDetailsBody(
    val links: List<LinkItem>
) : Parcelable
