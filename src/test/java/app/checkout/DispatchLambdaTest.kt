/*
 * Checks DispatchLambda, which takes a target and an integer case and runs a different behaviour
 * for each case on invoke. The cases checked are: 27 builds a field entry, 20 picks a name with a
 * fallback, 12 returns hidden address fields per country and mode, 25 yields an error only for
 * false, 5 shows or hides an image, and 21 handles form visibility on the sheet activity.
 */
package app.checkout

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import androidx.test.core.app.ApplicationProvider
import app.ui.callbacks.FieldIdentifier
import app.ui.callbacks.FormFieldEntry
import app.ui.callbacks.N_2
import app.ui.callbacks.Y_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DispatchLambdaTest {
    @Test
    fun callbacksBuildEntriesNamesHiddenFieldsAndErrors() {
        val code = FieldIdentifier("code")
        // The input text becomes a FormFieldEntry marked true, paired with the field identifier.
        assertEquals(listOf(code to FormFieldEntry("123456", true)), DispatchLambda(Y_2(code), 27).invoke("123456"))
        assertEquals("Shop", (DispatchLambda(ab.i_2("Shop"), 20).invoke(nc.a_2("Host")) as ab.o_2).name)
        // When the name given to i_2 is null, case 20 falls back to the name carried by the
        // argument.
        assertEquals("Host", (DispatchLambda(ab.i_2(null), 20).invoke(nc.a_2("Host")) as ab.o_2).name)
        val automatic = DispatchLambda(Tb.O(Tb.O.Mode.Automatic), 12)
        // In Automatic mode "US" hides four fields, "FR" also hides postal_code, and Full mode
        // hides none.
        assertEquals(setOf("line1", "line2", "city", "state"), automatic.invoke("US"))
        assertEquals(setOf("line1", "line2", "city", "postal_code", "state"), automatic.invoke("FR"))
        assertEquals(emptySet<Any?>(), DispatchLambda(Tb.O(Tb.O.Mode.Full), 12).invoke("US"))
        // For false, case 25 returns an N_2 with that id and no argument; for true it returns
        // null.
        assertEquals(N_2(2131886527, null), DispatchLambda(cc.r_2(true), 25).invoke(false))
        assertNull(DispatchLambda(cc.r_2(true), 25).invoke(true))

        val image = ImageView(ApplicationProvider.getApplicationContext())
        // A null bitmap sets the view to GONE, and a real 1×1 bitmap makes it VISIBLE again.
        DispatchLambda(image, 5).invoke(null)
        assertEquals(View.GONE, image.visibility)
        DispatchLambda(image, 5).invoke(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))
        assertEquals(View.VISIBLE, image.visibility)

        // back on the customer sheet: a linked bank account's form marks its link seen and stays
        val sheet = com.stripe.android.customersheet.CustomerSheetActivity()
        // The second item starts with linkSeen false, so the check below shows that the Hidden
        // call changed it.
        sheet.j().D.value = listOf(b9.E0_2, b9.D0_2("us_bank_account", "ba_1", false))
        assertEquals(false, DispatchLambda(sheet, 21).invoke(N.m1_2.Hidden))
        assertEquals(true, ((sheet.j().D.value as List<*>)[1] as b9.D0_2).linkSeen)
        assertEquals(true, DispatchLambda(sheet, 21).invoke(N.m1_2.Shown))
    }
}
