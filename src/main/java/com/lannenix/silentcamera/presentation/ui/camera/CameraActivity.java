/*
 * Camera screen. On creation it inflates its layout, injects a Tracker from a container built for
 * this activity and starts the runtime camera-permission request. Permission results are handed to
 * CameraPermissions. initFragment puts a CameraFragment into the container view and tells it
 * whether another app's capture intent started the activity. A permission rationale appears in a
 * dialog whose buttons proceed with or cancel the PermissionRequest. Two toast-and-finish methods
 * close the screen. Each onResume reports a screen view through the injected tracker.
 */
package com.lannenix.silentcamera.presentation.ui.camera;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.github.salomonbrys.kodein.KodeinInjector;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.lannenix.silentcamera.R;

import unnamed.CameraKodeinModule;
import unnamed.CameraPermissions;
import kotlin.jvm.functions.Function0;
import com.google.android.gms.analytics.HitBuilders;
import com.github.salomonbrys.kodein.InjectedProperty;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import permissions.dispatcher.PermissionRequest;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import com.google.android.gms.analytics.Tracker;

public final class CameraActivity extends AppCompatActivity {
   /**
    * Property descriptors for tracker and fromIntent; getTracker passes index 0 to the property
    * lookup.
    */
   static final KProperty[] delegates = new KProperty[]{Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CameraActivity.class), "tracker", "getTracker()Lcom/google/android/gms/analytics/Tracker;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CameraActivity.class), "fromIntent", "getFromIntent()Z"))};
   private final KodeinInjector injector = new KodeinInjector();
   private final InjectedProperty trackerDelegate;
   private final Lazy fromIntentDelegate;

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_camera);
      // Must run before onResume reads the tracker, which the Android lifecycle guarantees by
      // calling onCreate first.
      this.injector.inject(CameraKodeinModule.from(this).build());
      // Only obtains the Firebase Analytics instance; the returned object is not kept.
      FirebaseAnalytics.getInstance(this);
      CameraPermissions.requestCameraPermissions(this);
   }

   @Override
   protected void onResume() {
      super.onResume();
      // The screen name is set on every resume before the hit is built, so each screen-view hit
      // carries it.
      this.getTracker().setScreenName("カメラ画面");
      this.getTracker().send(new HitBuilders.ScreenViewBuilder().build());
   }

   @Override
   @SuppressLint({"NeedOnRequestPermissionsResult"})
   public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
      Intrinsics.checkParameterIsNotNull(permissions, "permissions");
      Intrinsics.checkParameterIsNotNull(grantResults, "grantResults");
      // The framework handling runs first; the grant results are then passed to the permission
      // helper with the request code.
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
      CameraPermissions.onRequestPermissionsResult(this, requestCode, grantResults);
   }

   /**
    * Entry point for showing the camera UI; it simply performs the fragment replacement.
    */
   public final void initFragment() {
      this.replaceFragment();
   }

   public final void replaceFragment() {
      FragmentManager manager = this.getSupportFragmentManager();
      FragmentTransaction transaction = manager.beginTransaction();
      // The fragment is told whether the launch came from a capture intent, e.g. true for
      // ACTION_IMAGE_CAPTURE.
      Fragment fragment = CameraFragment.Companion.newInstance(this.isFromIntent());
      // replace swaps out any fragment already in the container, so repeated calls do not stack
      // fragments. commitAllowingStateLoss lets the commit go through even after the state has
      // been saved.
      transaction.replace(R.id.container, fragment).commitAllowingStateLoss();
   }

   /**
    * Shows the rationale text; the dialog buttons decide the request.
    */
   public final void showPermissionRequest(PermissionRequest request) {
      Intrinsics.checkParameterIsNotNull(request, "request");
      this.showDialog(R.string.permission_request, request);
   }

   public final void showErrorAndFinish() {
      // Finish follows immediately, so the toast outlives the activity.
      Toast.makeText(this, R.string.request_permission_error, Toast.LENGTH_SHORT).show();
      this.finish();
   }

   /**
    * Same pattern as showErrorAndFinish, but with the warning text.
    */
   public final void showWarningAndFinish() {
      Toast.makeText(this, R.string.request_permission_warn, Toast.LENGTH_SHORT).show();
      this.finish();
   }

   private final void showDialog(int message, PermissionRequest request) {
      // The dialog cannot be cancelled, so the user has to choose either proceed or cancel on the
      // request.
      AlertDialog.Builder builder = (new AlertDialog.Builder(this)).setPositiveButton(android.R.string.ok, new PositiveClickListener(request)).setNegativeButton(android.R.string.cancel, new NegativeClickListener(request)).setCancelable(false);
      builder.setMessage(message).show();
   }

   /**
    * Computed once on first access and then cached for the activity's lifetime.
    */
   private final boolean isFromIntent() {
      return (Boolean)this.fromIntentDelegate.getValue();
   }

   public final Tracker getTracker() {
      return (Tracker)this.trackerDelegate.getValue(this, delegates[0]);
   }

   public CameraActivity() {
      // True when the activity was started by another app's camera intent
      final class FromIntentProvider extends Lambda implements Function0 {
         @Override
         public Object invoke() {
            return provide();
         }

         /**
          * A missing intent, a missing action or any other action yields false.
          */
         public final boolean provide() {
            Intent intent = CameraActivity.this.getIntent();
            if(intent != null) {
               String action = intent.getAction();
               if(action != null) {
                  switch(action) {
                  case MediaStore.ACTION_IMAGE_CAPTURE:
                  case MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA:
                     return true;
                  }
               }
            }

            return false;
         }

         FromIntentProvider() {
            super(0);
         }
      }

      // Deferred because the launching intent is attached to the activity only after construction.
      this.fromIntentDelegate = LazyKt.lazy(new FromIntentProvider());
      // Empty until inject runs in onCreate; getTracker reads it.
      this.trackerDelegate = this.injector.Instance(new TrackerTypeToken(), null);
   }
}
