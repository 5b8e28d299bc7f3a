package com.lannenix.silentcamera;

import android.app.Application;
import android.content.Context;

import com.github.salomonbrys.kodein.Kodein;
import com.github.salomonbrys.kodein.KodeinInjector;

import unnamed.AnalyticsConfig;
import unnamed.AnalyticsConfigImpl;
import unnamed.AnalyticsInitializer;
import unnamed.AppInitializer;
import unnamed.ApplicationModule;
import unnamed.CameraModule;
import unnamed.DomainModule;
import unnamed.Function1;
import unnamed.GoogleAnalytics;
import unnamed.InstanceDelegate;
import unnamed.Intrinsics;
import unnamed.KProperty;
import unnamed.KodeinAppAware;
import unnamed.KodeinAware;
import unnamed.KodeinFactory;
import unnamed.KodeinLazy;
import unnamed.Lambda;
import unnamed.Lazy;
import unnamed.PropertyReference1Impl;
import unnamed.Reflection;
import unnamed.TypeToken;
import unnamed.UnitValue;

/**
 * Application entry point that builds the app-wide dependency graph from three modules and injects
 * the analytics instance at startup.
 */
public final class AdcApplication extends Application implements KodeinAppAware {
  /**
   * Property descriptors for the delegated properties; index 0 is kodein and index 1 is analytics,
   * matching the static initializer order.
   */
  static final KProperty[] delegates;
  private final KodeinLazy kodein;
  private final KodeinInjector injector;
  private final InstanceDelegate analyticsDelegate;

  @Override
  public Kodein getKodein() {
    // The graph is built on first access, so the modules are only constructed when something first
    // asks for it.
    Lazy<Kodein> kodeinLazy = (Lazy)this.kodein;
    KProperty property = delegates[0];
    return kodeinLazy.getValue();
  }

  @Override
  public void onCreate() {
    super.onCreate();
    // App and analytics initialization run before injection, so anything resolved during inject
    // already sees them configured.
    AppInitializer.init((Application)this);
    AnalyticsInitializer.init((Context)this, (AnalyticsConfig)(new AnalyticsConfigImpl()));
    // Until this call the analytics delegate is unbound; reading getAnalytics before inject would
    // fail.
    this.injector.inject(this.getKodein());
    // Resolves the injected analytics instance right away
    this.getAnalytics();
  }

  public final GoogleAnalytics getAnalytics() {
    // Reads through the injector-backed delegate, so this only works after onCreate has called
    // inject.
    return (GoogleAnalytics)this.analyticsDelegate.getValue(this, delegates[1]);
  }

  public AdcApplication() {
    final class KodeinConfigurator extends Lambda implements Function1 {
      @Override
      public Object invoke(Object receiver) {
        configure((Kodein.Builder)receiver);
        return UnitValue.INSTANCE;
      }

      public final void configure(Kodein.Builder builder) {
        Intrinsics.checkParameterIsNotNull(builder, "$receiver");
        // Each module is imported with the default override setting; a binding defined in two
        // modules would clash rather than replace.
        Kodein.Builder.a(builder, (new ApplicationModule(AdcApplication.this)).build(), false, 2, (Object)null);
        Kodein.Builder.a(builder, (new DomainModule()).build(), false, 2, (Object)null);
        Kodein.Builder.a(builder, (new CameraModule()).build(), false, 2, (Object)null);
      }

      KodeinConfigurator() {
        super(1);
      }
    }

    // Only the builder is captured here; the configurator runs lazily when getKodein is first
    // called.
    this.kodein = KodeinFactory.create(Kodein.Companion, false, (Function1)(new KodeinConfigurator()), 1, (Object)null);
    this.injector = new KodeinInjector();
    TypeToken analyticsType = (TypeToken)(new AnalyticsTypeToken());
    // Registers a pending lookup for GoogleAnalytics on the injector; it is filled in when inject
    // runs in onCreate.
    this.analyticsDelegate = ((KodeinAware)this.injector).getKodein().a(analyticsType, (Object)null);
  }

  static {
    KProperty[] properties = new KProperty[]{(KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AdcApplication.class), "kodein", "getKodein()Lcom/github/salomonbrys/kodein/Kodein;")), (KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AdcApplication.class), "analytics", "getAnalytics()Lcom/google/android/gms/analytics/GoogleAnalytics;"))};
    delegates = properties;
  }
}
