/*
 * Fetches an image over HTTP and decodes it, returning null on an I/O error or when BitmapFactory
 * cannot decode the stream.
 */
package app.gallery.fragments

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

class DownloadBitmapTask(private val fragment: OnlineStickerFragment, private val url: String) {
    fun run(): Bitmap? {
        return try {
            val connection = URL(url).openConnection() as HttpURLConnection
            connection.doInput = true
            connection.connect()
            BitmapFactory.decodeStream(connection.inputStream)
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }
}
