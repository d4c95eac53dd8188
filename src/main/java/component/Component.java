package component;

/** A part that a component container holds. */
public interface Component {
}
