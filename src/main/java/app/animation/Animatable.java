package app.animation;

/** Something that drives an AnimationCallback from an animator. */
public interface Animatable {
}
