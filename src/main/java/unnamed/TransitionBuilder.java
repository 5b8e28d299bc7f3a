package unnamed;

/**
 * setAction must be called before build, because build reads the action field.
 */
public final class TransitionBuilder {
    private final Transition.CameraEvent event;
    private final CameraState.StateName toState;
    private Function0 action;

    public final void setAction(Function0 action) {
        Intrinsics.b(action, "action");
        this.action = action;
    }

    public final Transition build() {
        Function0 currentAction = this.action;
        if (currentAction == null) {
            Intrinsics.b("action");
        }

        return new Transition(currentAction, this.toState);
    }


    public TransitionBuilder(Transition.CameraEvent name, CameraState.StateName toState) {
        Intrinsics.b(name, "name");
        Intrinsics.b(toState, "toState");
        this.event = name;
        this.toState = toState;
    }
}
