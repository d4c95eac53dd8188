/*
 * An object compared by identity, since equals is not overridden, that prints its symbol in angle
 * brackets.
 */
package common;

/**
 * A named marker object that stands for a special value inside a flow.
 */
public final class MarkerSymbol {
    public final String symbol;

    public MarkerSymbol(String symbol) {
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        // A symbol "DONE" prints as <DONE>.
        return "<" + this.symbol + ">";
    }
}
