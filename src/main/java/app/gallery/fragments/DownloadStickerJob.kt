/*
 * Downloads the sticker off the main dispatcher, publishes it through SharedState.stickerBitmap
 * and closes the hosting activity with RESULT_OK (-1); a null bitmap is published and the activity
 * closed the same way.
 */
package app.gallery.fragments

import ads.SharedState
import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DownloadStickerJob(private val fragment: OnlineStickerFragment, private val url: String) {
    suspend fun run() {
        try {
            val bitmap = withContext(Dispatchers.IO) {
                DownloadBitmapTask(fragment, url).run()
            }
            SharedState.stickerBitmap = bitmap
            fragment.activity?.setResult(-1)
            fragment.activity?.finish()
        } catch (e: Exception) {
            // On any exception the activity stays open and no result is set.
            Log.e("StickerDownload", "Failed to download: ${e.message}")
        }
    }
}
