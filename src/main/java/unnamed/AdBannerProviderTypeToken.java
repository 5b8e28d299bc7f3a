/*
 * Kodein type token carrying the AdBanner type for the provider binding.
 */
package unnamed;

import com.github.salomonbrys.kodein.TypeReference;

public final class AdBannerProviderTypeToken extends TypeReference<AdBanner> {
    public AdBannerProviderTypeToken() {
    }
}
