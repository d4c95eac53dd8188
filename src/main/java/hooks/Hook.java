package hooks;

/** A callback a library calls at a known point of its work. */
public interface Hook {
}
