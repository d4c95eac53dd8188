package layout;

/** A Compose modifier told when its layout is placed. */
public interface PositionedModifier {
}
