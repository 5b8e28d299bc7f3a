/*
 * Action for the SHOOTED transition from SHOOTING to RUNNING in CameraStateMachine; it does
 * nothing, so only the state changes.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpShotDoneAction extends Lambda implements Function0 {
    public static final NoOpShotDoneAction INSTANCE = new NoOpShotDoneAction();

    NoOpShotDoneAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        this.execute();
        return Unit.INSTANCE;
    }

    public final void execute() {
    }
}
