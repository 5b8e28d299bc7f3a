/*
 * Drives a camera through four states (RELEASE, RUNNING, SETTING and SHOOTING) by dispatching
 * events into a StateMachine whose transitions and side effects are declared here against a
 * CameraClient. The machine is built lazily, on the first dispatchEvent or getStateMachine call.
 * OPEN finds and opens cameras. AUTO_FOCUS and SWITCH_CAMERA move to SETTING, and SHOOT moves to
 * SHOOTING and runs the onShot callback. From those states only SETTINGED, AUTO_FOCUSED,
 * SWITCHED_CAMERA or SHOOTED lead back to RUNNING. RELEASE, from any state, uses one shared action
 * that releases the camera and clears onShot.
 */
package unnamed;

import android.hardware.Camera;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CameraStateMachine {
    /**
     * Every transition action reaches the camera through this client; the constructor rejects
     * null.
     */
    private final CameraClient cameraClient;

    /**
     * One instance is attached to the RELEASE transition of all four states, and it is also
     * exposed through getReleaseAction.
     */
    private final Function0<Unit> releaseAction = new ReleaseAction();
    /**
     * Kotlin's default lazy runs StateMachineFactory once, on first access and synchronised across
     * threads, so the transitions are declared only after the constructor has stored cameraClient.
     */
    private final Lazy stateMachine = LazyKt.lazy(new StateMachineFactory());
    /**
     * ShootAction reads this when SHOOT fires, not when the machine is built, so it can be set or
     * replaced at any time; ReleaseAction resets it to null.
     */
    private Function0<Unit> onShot;

    public CameraStateMachine(CameraClient cameraClient) {
        Intrinsics.checkParameterIsNotNull(cameraClient, "cameraClient");
        this.cameraClient = cameraClient;
    }

    public final CameraClient getCameraClient() {
        return this.cameraClient;
    }

    public final Function0<Unit> getReleaseAction() {
        return this.releaseAction;
    }

    public final void setOnShot(Function0<Unit> onShot) {
        this.onShot = onShot;
    }

    public final Function0<Unit> getOnShot() {
        return this.onShot;
    }

    /**
     * Rejects a null event, then hands the event to the machine, building the machine first if
     * this is the first access.
     */
    public final void dispatchEvent(Transition.CameraEvent cameraEvent) {
        Intrinsics.checkParameterIsNotNull(cameraEvent, "event");
        this.getStateMachine().dispatch(cameraEvent);
    }

    public final StateMachine getStateMachine() {
        return (StateMachine) this.stateMachine.getValue();
    }

    /**
     * Initializer given to lazy: invoke forwards to create, which declares the transitions for
     * each state and returns the built machine.
     */
    private final class StateMachineFactory extends Lambda implements Function0 {
        StateMachineFactory() {
            super(0);
        }

        @Override
        public Object invoke() {
            return this.create();
        }

        // Builds the transitions allowed from each camera state.
        public StateMachine create() {
            // Each state() call below pairs a state name with a Function1 that receives a
            // StateBuilder and registers that state's event-to-target transitions and their
            // actions.
            StateMachineBuilder builder = new StateMachineBuilder();
            // Transitions out of RELEASE: OPEN goes to RUNNING after opening a camera, and RELEASE
            // stays in RELEASE.
            final class ReleaseStateTransitions extends Lambda implements Function1 {
                ReleaseStateTransitions() {
                    super(1);
                }

                @Override
                public Object invoke(Object receiver) {
                    this.configure((StateBuilder) receiver);
                    return Unit.INSTANCE;
                }

                final void configure(StateBuilder receiver) {
                    Intrinsics.checkParameterIsNotNull(receiver, "receiver");
                    final class OpenAction extends Lambda implements Function0 {
                        OpenAction() {
                            super(0);
                        }

                        @Override
                        public Object invoke() {
                            this.execute();
                            return Unit.INSTANCE;
                        }

                        public final void execute() {
                            // The cameras are found and the current one is opened before the
                            // one-shot callback below is set on it.
                            cameraClient.findCameras();
                            cameraClient.openCamera();
                            // The null check skips the callback when the client reports no current
                            // camera after opening.
                            Camera camera = cameraClient.getCurrentCamera();
                            if (camera != null) {
                                camera.setOneShotPreviewCallback(NoOpPreviewCallback.INSTANCE);
                            }
                        }
                    }
                    receiver.transition(Transition.CameraEvent.OPEN, CameraState.StateName.RUNNING).setAction(new OpenAction());
                    // A RELEASE while already released still runs releaseAction, so releaseCamera
                    // is called again and onShot is cleared again.
                    receiver.transition(Transition.CameraEvent.RELEASE, CameraState.StateName.RELEASE).setAction(releaseAction);
                }
            }
            builder.state(CameraState.StateName.RELEASE, new ReleaseStateTransitions());
            // Transitions out of RUNNING: SHOOT goes to SHOOTING, AUTO_FOCUS and SWITCH_CAMERA go
            // to SETTING, and RELEASE goes to RELEASE.
            final class RunningStateTransitions extends Lambda implements Function1 {
                RunningStateTransitions() {
                    super(1);
                }

                @Override
                public Object invoke(Object receiver) {
                    this.configure((StateBuilder) receiver);
                    return Unit.INSTANCE;
                }

                final void configure(StateBuilder receiver) {
                    Intrinsics.checkParameterIsNotNull(receiver, "receiver");
                    final class ShootAction extends Lambda implements Function0 {
                        ShootAction() {
                            super(0);
                        }

                        @Override
                        public Object invoke() {
                            this.execute();
                            return Unit.INSTANCE;
                        }

                        /**
                         * Calls whatever onShot holds at this moment. If it is null, the state
                         * still moves to SHOOTING with no callback, and leaving SHOOTING then
                         * needs a SHOOTED event, which nothing in this class sends.
                         */
                        public final void execute() {
                            Function0<Unit> onShot;
                            if ((onShot = getOnShot()) != null) {
                                onShot.invoke();
                            }

                        }
                    }
                    receiver.transition(Transition.CameraEvent.SHOOT, CameraState.StateName.SHOOTING).setAction(new ShootAction());
                    final class AutoFocusAction extends Lambda implements Function0 {
                        AutoFocusAction() {
                            super(0);
                        }

                        @Override
                        public Object invoke() {
                            this.execute();
                            return Unit.INSTANCE;
                        }

                        /**
                         * Starts focusing and arranges for AUTO_FOCUSED to be dispatched when
                         * focusing finishes, which takes SETTING back to RUNNING.
                         */
                        public final void execute() {
                            try {
                                final class AutoFocusCallback extends Lambda implements Function2 {
                                    AutoFocusCallback() {
                                        super(2);
                                    }

                                    @Override
                                    public Object invoke(Object success, Object camera) {
                                        this.onAutoFocus(((Boolean) success).booleanValue(), (Camera) camera);
                                        return Unit.INSTANCE;
                                    }

                                    /**
                                     * The success flag is ignored, so a failed focus returns to
                                     * RUNNING just like a successful one. A null camera argument
                                     * throws before anything is dispatched.
                                     */
                                    public final void onAutoFocus(boolean success, Camera camera) {
                                        Intrinsics.checkParameterIsNotNull(camera, "camera");
                                        dispatchEvent(Transition.CameraEvent.AUTO_FOCUSED);
                                    }
                                }
                                cameraClient.autoFocus(new AutoFocusCallback());
                            } catch (Exception e) {
                                dispatchEvent(Transition.CameraEvent.AUTO_FOCUSED);
                            }

                        }
                    }
                    receiver.transition(Transition.CameraEvent.AUTO_FOCUS, CameraState.StateName.SETTING).setAction(new AutoFocusAction());
                    final class SwitchCameraAction extends Lambda implements Function0 {
                        SwitchCameraAction() {
                            super(0);
                        }

                        @Override
                        public Object invoke() {
                            this.execute();
                            return Unit.INSTANCE;
                        }

                        /**
                         * Only starts the switch: the machine stays in SETTING until
                         * SWITCHED_CAMERA or SETTINGED is dispatched, and this class sends
                         * neither.
                         */
                        public final void execute() {
                            cameraClient.switchCamera();
                        }
                    }
                    receiver.transition(Transition.CameraEvent.SWITCH_CAMERA, CameraState.StateName.SETTING).setAction(new SwitchCameraAction());
                    receiver.transition(Transition.CameraEvent.RELEASE, CameraState.StateName.RELEASE).setAction(releaseAction);
                }
            }
            builder.state(CameraState.StateName.RUNNING, new RunningStateTransitions());
            // Transitions out of SETTING: three completion events return to RUNNING, and RELEASE
            // goes to RELEASE.
            final class SettingStateTransitions extends Lambda implements Function1 {
                SettingStateTransitions() {
                    super(1);
                }

                @Override
                public Object invoke(Object receiver) {
                    this.configure((StateBuilder) receiver);
                    return Unit.INSTANCE;
                }

                final void configure(StateBuilder receiver) {
                    Intrinsics.checkParameterIsNotNull(receiver, "receiver");
                    // Finishing a setting or a focus changes only the state, because both actions
                    // are no-ops.
                    receiver.transition(Transition.CameraEvent.SETTINGED, CameraState.StateName.RUNNING).setAction(NoOpSettingAction.INSTANCE);
                    receiver.transition(Transition.CameraEvent.AUTO_FOCUSED, CameraState.StateName.RUNNING).setAction(NoOpAutoFocusAction.INSTANCE);
                    final class SwitchedCameraAction extends Lambda implements Function0 {
                        SwitchedCameraAction() {
                            super(0);
                        }

                        @Override
                        public Object invoke() {
                            this.execute();
                            return Unit.INSTANCE;
                        }

                        /**
                         * Runs when SWITCHED_CAMERA returns to RUNNING. It puts a one-shot preview
                         * callback on the current camera, as OpenAction does after opening, and
                         * skips this when there is no current camera.
                         */
                        public final void execute() {
                            Camera camera = cameraClient.getCurrentCamera();
                            if (camera != null) {
                                camera.setOneShotPreviewCallback(NoOpOneShotPreviewCallback.INSTANCE);
                            }

                        }
                    }
                    receiver.transition(Transition.CameraEvent.SWITCHED_CAMERA, CameraState.StateName.RUNNING).setAction(new SwitchedCameraAction());
                    receiver.transition(Transition.CameraEvent.RELEASE, CameraState.StateName.RELEASE).setAction(releaseAction);
                }
            }
            builder.state(CameraState.StateName.SETTING, new SettingStateTransitions());
            // Transitions out of SHOOTING: SHOOTED returns to RUNNING with a no-op action, and
            // RELEASE goes to RELEASE.
            final class ShootingStateTransitions extends Lambda implements Function1 {
                ShootingStateTransitions() {
                    super(1);
                }

                @Override
                public Object invoke(Object receiver) {
                    this.configure((StateBuilder) receiver);
                    return Unit.INSTANCE;
                }

                final void configure(StateBuilder receiver) {
                    Intrinsics.checkParameterIsNotNull(receiver, "receiver");
                    receiver.transition(Transition.CameraEvent.SHOOTED, CameraState.StateName.RUNNING).setAction(NoOpShotDoneAction.INSTANCE);
                    receiver.transition(Transition.CameraEvent.RELEASE, CameraState.StateName.RELEASE).setAction(releaseAction);
                }
            }
            builder.state(CameraState.StateName.SHOOTING, new ShootingStateTransitions());
            // OPEN is registered only from RELEASE, and SHOOT, AUTO_FOCUS and SWITCH_CAMERA only
            // from RUNNING.
            return builder.build();
        }
    }

    private final class ReleaseAction extends Lambda implements Function0 {
        ReleaseAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            this.execute();
            return Unit.INSTANCE;
        }

        public final void execute() {
            cameraClient.releaseCamera();
            // Clearing onShot means that a SHOOT after a later OPEN runs no callback until
            // setOnShot is called again.
            setOnShot(null);
        }
    }
}
