/*
 * Advances the selected dot of a dots loader on each timer tick, then posts a DotsTickRunnable to
 * the activity's UI thread. Mode 0 casts the view to a circular loader and cycles positions 1 to
 * noOfDots; any other mode casts it to a linear loader, which either cycles the same way or
 * bounces between 1 and noOfDots. The view's context must be an Activity or the cast throws.
 */
package app.zenbebex

import android.app.Activity
import com.agrawalsuneet.dotsloader.contracts.DotsLoaderBaseView
import com.agrawalsuneet.dotsloader.loaders.CircularDotsLoader
import com.agrawalsuneet.dotsloader.loaders.LinearDotsLoader
import runnables.DotsTickRunnable
import java.util.TimerTask

class ZenbeBexTask(val view: DotsLoaderBaseView, val mode: Int) : TimerTask() {

    override fun run() {
        when (mode) {
            0 -> {
                val dotsLoader = view as CircularDotsLoader
                dotsLoader.selectedDotPos++
                if (dotsLoader.selectedDotPos > dotsLoader.noOfDots) dotsLoader.selectedDotPos = 1

                (dotsLoader.context as Activity).runOnUiThread(DotsTickRunnable(this, 18))
            }
            else -> {
                val linearDotsLoader = view as LinearDotsLoader

                // Q: wrap around in one direction; otherwise S holds the current bounce direction
                if (linearDotsLoader.Q) {
                    linearDotsLoader.selectedDotPos++
                    if (linearDotsLoader.selectedDotPos > linearDotsLoader.noOfDots)
                        linearDotsLoader.selectedDotPos = 1
                } else {
                    // With noOfDots 5 and S true, 4 becomes 5, S flips, and the next tick steps
                    // back to 4.
                    if (linearDotsLoader.S) {
                        linearDotsLoader.selectedDotPos++
                        if (linearDotsLoader.selectedDotPos == linearDotsLoader.noOfDots)
                            linearDotsLoader.S = !linearDotsLoader.S

                    } else {
                        linearDotsLoader.selectedDotPos--
                        if (linearDotsLoader.selectedDotPos == 1)
                            linearDotsLoader.S = !linearDotsLoader.S
                    }
                }

                (linearDotsLoader.context as Activity).runOnUiThread(DotsTickRunnable(this, 19))
            }
        }
    }
}
