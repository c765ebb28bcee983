package eraser.listener;

/**
 * Keeps the eraser screen's undo and redo controls in step with EraserView's history: count is the
 * number of steps each control can take.
 */
public interface ResultObserver {
    /**
     * count is how many steps that control can take; enabled is passed separately.
     */
    void updateUndoButton(int count, boolean enabled);

    void updateRedoButton(int count, boolean enabled);
}
