/*
 * Renders the activity's sticker view, adds a watermark and writes the result under the Downloads
 * folder, registers the file with the media scanner and stores its path in activity.photoPath. The
 * share step then always runs on the main thread, whether or not saving succeeded.
 */
package app.handlers

import android.graphics.Bitmap
import android.graphics.Canvas
import android.media.MediaScannerConnection
import android.os.Environment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.wysaid.library.R
import photo.collage.maker.selfie.beautycamera.activities.EditFramesActivity
import java.io.File
import java.io.FileOutputStream
import java.util.Random

class SaveFrameToGalleryJob(private val activity: EditFramesActivity) {
    suspend fun run() {
        val publicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString()
        val outputDir = File("$publicDirectory/Download/${activity.getString(R.string.app_name)}")
        outputDir.mkdirs()

        // Names range from Frame_1_0.png to Frame_1_9999.png.
        val fileName = "Frame_1_${Random().nextInt(10000)}.png"
        val outputFile = File(outputDir, fileName)
        if (outputFile.exists()) {
            outputFile.deleteOnExit()
        }

        try {
            val out = FileOutputStream(outputFile)
            // binding must be set; otherwise the exception is caught and photoPath keeps its old
            // value.
            val layout = activity.binding!!.stickerView
            // Renders the sticker view into a bitmap before saving it
            val bitmap = try {
                layout.let {
                    val bmp = Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888)
                    it.draw(Canvas(bmp))
                    EditFramesActivity.addWatermark(activity.resources, bmp)
                }
            } finally {
                // Runs even when drawing or watermarking throws.
                layout.destroyDrawingCache()
            }

            // When addWatermark returns null nothing is written, yet the file is still closed,
            // scanned and set as photoPath.
            bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, out)
            out.flush()
            out.close()

            MediaScannerConnection.scanFile(activity, arrayOf(outputFile.toString()), null, null)
            activity.photoPath = outputFile.toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        withContext(Dispatchers.Main) {
            EditFramesShareCoroutine(activity).run()
        }
    }
}
