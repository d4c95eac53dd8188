/*
 * A Runnable that holds a format and its reuse evaluation and, when run, hands both to the
 * listener held in the dispatcher's second field.
 */
package androidx.emoji2.text;

import android.support.v4.media.k_2;

import com.google.android.exoplayer2.Format;

import decoder.ReuseEvaluation;
import render.RendererListener;

/** Posted renderer event: the input format changed (kinds 2 and 4, one per renderer kind). */
public final class n_2 implements Runnable {
    public final k_2 dispatcher;
    public final Format format;
    public final ReuseEvaluation evaluation;
    public final int kind;

    public n_2(k_2 dispatcher, Format format, ReuseEvaluation evaluation, int kind) {
        this.dispatcher = dispatcher;
        this.format = format;
        this.evaluation = evaluation;
        this.kind = kind;
    }

    /**
     * run always casts dispatcher.second to RendererListener, whatever kind was given, so that
     * field must hold one when the task runs.
     */
    @Override
    public void run() {
        ((RendererListener) dispatcher.second).onInputFormatChanged(format, evaluation);
    }
}
