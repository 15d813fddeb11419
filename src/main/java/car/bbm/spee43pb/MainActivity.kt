/*
 * Builds a screen with one ImageView per mod from ModProvider, each filled by loadPicture, stacked
 * in a LinearLayout set as content.
 */
package car.bbm.spee43pb

import android.app.Activity
import android.os.Bundle
import android.widget.*
import car.bbm.spee43pb.utils.*

class MainActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val list = LinearLayout(this)
        for (mod in ModProvider(this).getAllMods()) list.addView(ImageView(this).also { loadPicture(it, mod) })
        setContentView(list)
    }
}
