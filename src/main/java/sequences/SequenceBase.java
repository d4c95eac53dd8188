/*
 * Empty abstract base that only places Checks into the sequence helper hierarchy.
 */
package sequences;

import util.Checks;

public abstract class SequenceBase extends Checks {
}
