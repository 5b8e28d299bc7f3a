/*
 * Application class that owns the app-wide Kodein container and the GoogleAnalytics instance
 * injected from it. The container is built lazily, from the application, domain and camera
 * modules, the first time getKodein runs. onCreate runs the app and analytics initializers first.
 * It then injects from the container, which builds the container and fills the analytics property.
 * getAnalytics reads that property, so it can be used only after inject has run.
 */
package com.lannenix.silentcamera;

import android.app.Application;

import com.github.salomonbrys.kodein.Kodein;
import com.github.salomonbrys.kodein.KodeinInjector;

import unnamed.AnalyticsConfigImpl;
import unnamed.AnalyticsInitializer;
import unnamed.AppInitializer;
import unnamed.ApplicationModule;
import unnamed.CameraModule;
import unnamed.DomainModule;
import kotlin.jvm.functions.Function1;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.github.salomonbrys.kodein.InjectedProperty;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import com.github.salomonbrys.kodein.KodeinAware;
import com.github.salomonbrys.kodein.LazyKt;
import com.github.salomonbrys.kodein.LazyKodein;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;

public final class AdcApplication extends Application implements KodeinAware {
  /**
   * Property descriptors for kodein and analytics; getAnalytics passes index 1 to the property
   * lookup.
   */
  static final KProperty[] delegates;
  private final LazyKodein kodein;
  private final KodeinInjector injector;
  /**
   * Created in the constructor with a null tag, but holds a value only after the injector's inject
   * call in onCreate.
   */
  private final InjectedProperty analyticsDelegate;

  @Override
  public Kodein getKodein() {
    return this.kodein.getValue();
  }

  @Override
  public void onCreate() {
    super.onCreate();
    AppInitializer.init(this);
    AnalyticsInitializer.init(this, new AnalyticsConfigImpl());
    // inject calls getKodein, so this is where the three modules are installed into the container.
    this.injector.inject(this.getKodein());
    // Resolves the injected analytics instance right away
    this.getAnalytics();
  }

  public final GoogleAnalytics getAnalytics() {
    return (GoogleAnalytics)this.analyticsDelegate.getValue(this, delegates[1]);
  }

  public AdcApplication() {
    final class KodeinConfigurator extends Lambda implements Function1 {
      @Override
      public Object invoke(Object receiver) {
        // Adapts the one-argument function interface: casts the receiver to a builder and returns
        // Unit.
        configure((Kodein.Builder)receiver);
        return Unit.INSTANCE;
      }

      /**
       * Installs the modules' bindings into a single builder in a fixed order: application,
       * domain, camera.
       */
      public final void configure(Kodein.Builder builder) {
        Intrinsics.checkParameterIsNotNull(builder, "builder");
        (new ApplicationModule(AdcApplication.this)).build().getInit().invoke(builder);
        (new DomainModule()).build().getInit().invoke(builder);
        (new CameraModule()).build().getInit().invoke(builder);
      }

      KodeinConfigurator() {
        super(1);
      }
    }

    // Only the configurator is stored here; the container is built on the first getKodein call.
    this.kodein = LazyKt.lazy(Kodein.Companion, false, new KodeinConfigurator());
    this.injector = new KodeinInjector();
    this.analyticsDelegate = this.injector.Instance(new AnalyticsTypeToken(), null);
  }

  static {
    delegates = new KProperty[]{Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AdcApplication.class), "kodein", "getKodein()Lcom/github/salomonbrys/kodein/Kodein;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AdcApplication.class), "analytics", "getAnalytics()Lcom/google/android/gms/analytics/GoogleAnalytics;"))};
  }
}
