/*
 * Checks that loadImages fills the state with one image per URL, in URL order, and uses the
 * placeholder for a URL that cannot be read. The readable image is an 80 by 40 PNG written to a
 * temp file and loaded through a BitmapImageLoader, with 20 passed as the third argument.
 */
package app.ui2

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ImagesLoadTest {
    @Test
    fun eachUrlGivesItsImageOrThePlaceholderInOrder() = runBlocking {
        val file = File.createTempFile("img", ".png")
        ImageIO.write(BufferedImage(80, 40, BufferedImage.TYPE_INT_RGB), "png", file)
        val placeholder = android.graphics.Bitmap.createBitmap(1, 1, android.graphics.Bitmap.Config.ARGB_8888).asImageBitmap()
        val state = mutableStateOf<List<ImageBitmap>>(emptyList())
        loadImages(listOf(File("/missing.png").toURI().toString(), file.toURI().toString()), BitmapImageLoader(), 20, placeholder, state)
        // assertSame shows that the placeholder object itself fills the slot of the missing file.
        assertSame(placeholder, state.value[0])
        // The file is 80 wide and the placeholder is 1 wide, so a width of 40 shows a decoded and
        // resized image in the second slot.
        assertEquals(40, state.value[1].width)
    }
}
