package unnamed;

import com.github.salomonbrys.kodein.Kodein;

final class CameraModuleInit extends Lambda implements Function1 {
    public static final CameraModuleInit INSTANCE;

    static {
        CameraModuleInit instance = new CameraModuleInit();
        INSTANCE = instance;
    }

    CameraModuleInit() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        configure((Kodein.b) o);
        return Unit.INSTANCE;
    }

    /**
     * Binds AdBanner to a provider, so each lookup builds a fresh AdBanner rather than sharing
     * one.
     */
    public final void configure(Kodein.b receiver) {
        Intrinsics.b(receiver, "$receiver");
        Boolean tag = (Boolean) null;
        Kodein.b.a binder = receiver.a((TypeToken) new AdBannerTypeToken(), null, tag);
        Function1 factory = (Function1) AdBannerFactory.INSTANCE;
        binder.a((BindingFactory) (new ProviderBinding((TypeToken) new AdBannerProviderTypeToken(), factory)));
    }
}
