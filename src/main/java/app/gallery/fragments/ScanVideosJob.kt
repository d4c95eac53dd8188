/*
 * Reloads fragment.photos with the absolute paths of the .png files in the collage output folder,
 * ordered by FileComparator, then refreshes the list through PhotoListCoroutine on the main
 * thread.
 */
package app.gallery.fragments

import android.os.Environment
import app.util.FileComparator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.util.Arrays

class ScanVideosJob(private val fragment: PhotoFragment) {
    suspend fun run() {
        val directory = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
            "Download/Video Collage"
        )
        try {
            // A missing folder returns before photos is cleared and without running
            // PhotoListCoroutine, so the old list remains.
            if (!directory.isDirectory) return

            fragment.photos.clear()

            directory.listFiles()?.let { files ->
                if (files.size > 1) Arrays.sort(files, FileComparator(9))

                // The match is case-sensitive, so "a.PNG" is left out.
                val collage = files.filter { it.absolutePath.endsWith(".png") }
                val photoNames = fragment.photos

                collage.forEach { file ->
                    photoNames.add(file.absolutePath)
                }
            }

            withContext(Dispatchers.Main) {
                PhotoListCoroutine(fragment).run()
            }
        } catch (ex: Exception) {
            // If anything throws, PhotoListCoroutine is not run.
            ex.printStackTrace()
        }
    }
}
