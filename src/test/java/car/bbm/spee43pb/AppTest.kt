/*
 * Robolectric tests of the activity's rendered pictures, ModProvider lookups, the loadPicture and
 * log helpers, and the file provider, each building its own objects from the shared application
 * context.
 */
package car.bbm.spee43pb

import android.graphics.Color
import android.util.Log
import android.widget.*
import car.bbm.spee43pb.models.File
import car.bbm.spee43pb.utils.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*

@RunWith(RobolectricTestRunner::class)
class AppTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun mainActivity() {
        val list = Shadows.shadowOf(Robolectric.setupActivity(MainActivity::class.java)).contentView as LinearLayout
        // Samples the top-left pixel of each child's bitmap, so the expected list fixes both mod
        // order and colour.
        val colours = (0 until list.childCount).map { ((list.getChildAt(it) as ImageView).drawable as android.graphics.drawable.BitmapDrawable).bitmap.getPixel(0, 0) }
        assertEquals(listOf(Color.RED, Color.BLUE), colours)
    }

    @Test
    fun modProvider() {
        assertEquals(File("blue.png", "Blue", "Slow", "blue.mod"), ModProvider(context).getMod("blue.mod"))
        // An unknown file name yields null rather than throwing.
        assertNull(ModProvider(context).getMod("none"))
    }

    @Test
    fun appExt() {
        val view = ImageView(context)
        loadPicture(view, null)
        assertNull(view.drawable)
        // A File whose image cannot be found falls back to the placeholder drawable.
        loadPicture(view, File("none", "", "", ""))
        assertEquals(R.drawable.placeholder, Shadows.shadowOf(view.drawable).createdFromResId)
        log(42)
        assertEquals("42", org.robolectric.shadows.ShadowLog.getLogsForTag("MEONER").single { it.type == Log.DEBUG }.msg)
    }

    @Test
    fun fileProvider() {
        val file = context.cacheDir.resolve("a").apply { writeText("mod") }
        // The authority string must match the provider's declared authority, or getUriForFile
        // throws.
        val uri = androidx.core.content.FileProvider.getUriForFile(context, "car.bbm.spee43pb.files", file)
        assertEquals("mod", context.contentResolver.openInputStream(uri)!!.reader().readText())
    }
}
