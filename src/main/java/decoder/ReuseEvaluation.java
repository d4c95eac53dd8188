/*
 * Pairs a decoder name with an int result code; both are fixed at construction.
 */
package decoder;

/** Whether a decoder can be kept for a new format (DecoderReuseEvaluation). */
public final class ReuseEvaluation {
    public final String decoderName;
    public final int result;

    public ReuseEvaluation(String decoderName, int result) {
        this.decoderName = decoderName;
        this.result = result;
    }
}
