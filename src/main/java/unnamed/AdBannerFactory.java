package unnamed;

import android.content.Context;

final class AdBannerFactory extends Lambda implements Function1<ProviderScope, AdBanner> {
    public static final AdBannerFactory INSTANCE;

    static {
        AdBannerFactory instance = new AdBannerFactory();
        INSTANCE = instance;
    }

    AdBannerFactory() {
        super(1);
    }

    @Override
    public final AdBanner invoke(ProviderScope receiver) {
        Intrinsics.b(receiver, "$receiver");
        return new AdBanner((Context) ((KodeinScope) receiver).getKodein().instance((TypeToken) new ContextTypeToken(), null));
    }
}
