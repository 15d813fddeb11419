/*
 * Loads a model's image from the app's assets into an ImageView for data-binding layouts. If
 * loading fails, it shows a placeholder drawable instead; it also offers a debug logging helper.
 */
package car.bbm.spee43pb.utils

import android.graphics.drawable.Drawable
import android.util.Log
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import car.bbm.spee43pb.R
import car.bbm.spee43pb.models.File

@BindingAdapter("image1")
fun loadPicture(view: ImageView, file: File?) {
    // A null file leaves whatever drawable the view already shows.
    if (file == null) return

    try {
        val inputStream = view.context.assets.open("daylong/${file.image}")
        inputStream.use { view.setImageDrawable(Drawable.createFromStream(it, null)) }
    } catch (e: Exception) {
        view.setImageResource(R.drawable.placeholder)
        e.printStackTrace()
    }
}

fun log(msg: Any?) {
    Log.d("MEONER", msg.toString())
}
