package unnamed;

import com.github.salomonbrys.kodein.Kodein;

public final class CameraModule {
    public CameraModule() {
    }

    /**
     * Returns a new module each call; every instance wires the same AdBanner binding.
     */
    public final Kodein.f module() {
        return new Kodein.f(false, (Function1) CameraModuleInit.INSTANCE, 1, null);
    }
}
