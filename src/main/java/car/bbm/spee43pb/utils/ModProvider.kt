/*
 * Reads a bundled JSON asset and turns each element of its list array into a File model. Both
 * getAllMods and getMod parse the whole asset again on every call, and nothing is cached between
 * calls.
 */
package car.bbm.spee43pb.utils

import android.content.Context
import car.bbm.spee43pb.models.File
import org.json.JSONObject

class ModProvider(private val context: Context) {

    fun getMod(filename: String): File? {
        // Returns the first entry whose fileName equals the argument, or null when none match.
        return getAllMods().find {
            it.fileName == filename
        }
    }

    private fun createMod(jsonObject: JSONObject): File {
        // getString throws when a key is missing, so one malformed entry aborts the whole list.
        val fileName = jsonObject.getString("lupaf2")
        val image = jsonObject.getString("lupai1")
        val title = jsonObject.getString("lupat3")
        val description = jsonObject.getString("lupad4")

        // The argument order is not the read order: fileName is passed last.
        return File(image, title, description, fileName)
    }

    private fun getJson(): String? {
        var json: String? = null
        try {
            val inputStream = context.assets.open("blbogus.json")
            val size = inputStream.available()
            val buffer = ByteArray(size)
            inputStream.read(buffer)
            inputStream.close()
            json = String(buffer, charset("utf-8"))
        } catch (ex: Exception) {
            // Any failure while opening or reading the asset yields null instead of throwing.
            return null
        }
        return json
    }

    fun getAllMods(): ArrayList<File> {
        val modList = ArrayList<File>()
        val json = getJson()
        val jsonObject = JSONObject(json)
        val array = jsonObject.getJSONArray("lupa_list")
        for (i in 0 until array.length()) {
            modList.add(createMod(array.getJSONObject(i)))
        }
        return modList
    }

}
