/*
 * Gets a bitmap from b_2.u using the activity, source id and size on whatever dispatcher calls
 * run, then passes it to EditFramesBitmapUpdater on the main thread.
 */
package app.handlers

import com.google.android.play.core.appupdate.b_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import photo.collage.maker.selfie.beautycamera.activities.EditFramesActivity

class LoadFrameBitmapJob(
    private val activity: EditFramesActivity,
    private val sourceId: Long,
    private val width: Int,
    private val height: Int
) {
    suspend fun run() {
        val bitmap = b_2.u(activity, sourceId, width, height)
        withContext(Dispatchers.Main) {
            EditFramesBitmapUpdater(activity, bitmap).run()
        }
    }
}
