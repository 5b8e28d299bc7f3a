package unnamed;

/**
 * The screen that CameraUIPresenter switches between its two touch modes.
 */
public interface CameraModeView {
    void showUiMode();

    void showGestureMode();
}
