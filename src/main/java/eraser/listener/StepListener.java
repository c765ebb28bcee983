package eraser.listener;

/**
 * Told by EraserView when an erasing step ends. The eraser screen hands the view a
 * MultiTypeHolder that wraps it, and the view's step number decides which panel that holder's
 * RunnableTask shows or hides.
 */
public interface StepListener {
}
