/*
 * Camera overlay view. It inflates its own layout and exposes its controls, mode indicators, zoom
 * bar, photo view and preview-size label as lazily looked-up children. setup wires each control to
 * a CameraPresenter, mostly through small listener classes that each forward one call. The menu
 * button instead toggles two animators. The public setters update icons, the size label and the
 * zoom bar. The ShareView methods show a bitmap, launch an intent or report that no app can handle
 * a share. The bar and the presenter exchange zoom as a fraction of the bar's maximum.
 */
package com.lannenix.silentcamera.presentation.ui.view;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.lannenix.silentcamera.R;

import unnamed.CameraPresenter;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.MenuAnimator;
import unnamed.MenuBtnAnimator;
import unnamed.ShareView;
import kotlin.Unit;
import unnamed.WidgetsRotationer;

public final class CameraUIView extends FrameLayout implements ShareView {
   /**
    * Each Lazy runs its provider on the first getValue and caches the result, null included. The
    * providers are created in the constructor before inflation but run only when a getter is first
    * used.
    */
   private final Lazy widgetsRotationerDelegate;
   private final Lazy menuAnimatorDelegate;
   private final Lazy btnAnimatorDelegate;
   private final Lazy btnMenuDelegate;
   private final Lazy btnSwitchCameraDelegate;
   private final Lazy btnSwitchFlashDelegate;
   private final Lazy btnSwitchAutoFocusDelegate;
   private final Lazy modeFlashDelegate;
   private final Lazy modeAutoFocusDelegate;
   private final Lazy zoomBarDelegate;
   private final Lazy photoViewDelegate;
   private final Lazy textPreviewSizeDelegate;

   /**
    * Failure is reported only by a short toast; nothing else changes.
    */
   @Override
   public void onShareFailed(ActivityNotFoundException e) {
      Intrinsics.checkParameterIsNotNull(e, "e");
      Toast.makeText(this.getContext(), R.string.share_no_app, Toast.LENGTH_SHORT).show();
   }

   @Override
   public void launchIntent(Intent intent) {
      Intrinsics.checkParameterIsNotNull(intent, "intent");
      // Starts the intent from this view's context; no exception is caught here.
      this.getContext().startActivity(intent);
   }

   public final WidgetsRotationer getWidgetsRotationer() {
      // The first call wraps the overlay container; the provider throws if the layout has no
      // overlay view.
      return (WidgetsRotationer)this.widgetsRotationerDelegate.getValue();
   }

   public final MenuAnimator getMenuAnimator() {
      return (MenuAnimator)this.menuAnimatorDelegate.getValue();
   }

   public final MenuBtnAnimator getBtnAnimator() {
      // Built on first access from the view's current width and height. Reading it before layout
      // would cache a distance of 0.
      return (MenuBtnAnimator)this.btnAnimatorDelegate.getValue();
   }

   public final View getBtnMenu() {
      // The view getters below return the cached findViewById result; each cast fails if the id
      // maps to another widget type.
      return (View)this.btnMenuDelegate.getValue();
   }

   public final View getBtnSwitchCamera() {
      return (View)this.btnSwitchCameraDelegate.getValue();
   }

   public final ImageButton getBtnSwitchFlash() {
      return (ImageButton)this.btnSwitchFlashDelegate.getValue();
   }

   public final ImageButton getBtnSwitchAutoFocus() {
      return (ImageButton)this.btnSwitchAutoFocusDelegate.getValue();
   }

   public final ImageView getModeFlash() {
      return (ImageView)this.modeFlashDelegate.getValue();
   }

   public final ImageView getModeAutoFocus() {
      return (ImageView)this.modeAutoFocusDelegate.getValue();
   }

   public final SeekBar getZoomBar() {
      return (SeekBar)this.zoomBarDelegate.getValue();
   }

   public final ImageView getPhotoView() {
      return (ImageView)this.photoViewDelegate.getValue();
   }

   public final TextView getTextPreviewSize() {
      return (TextView)this.textPreviewSizeDelegate.getValue();
   }

   /**
    * Call after construction, once the layout is inflated. The action button is looked up directly
    * here instead of through a cached field.
    */
   public final void setup(final CameraPresenter cameraPresenter) {
      Intrinsics.checkParameterIsNotNull(cameraPresenter, "cameraPresenter");
      this.findViewById(R.id.action_btn).setOnClickListener(new ActionClickListener(cameraPresenter));
      // Toggles the menu expansion and the button fan together. The first click also builds both
      // animators, usually after layout.
      this.getBtnMenu().setOnClickListener(new OnClickListener() {
         @Override
         public final void onClick(View it) {
            CameraUIView.this.getMenuAnimator().toggle();
            CameraUIView.this.getBtnAnimator().toggle();
         }
      });
      this.getBtnSwitchCamera().setOnClickListener(new SwitchCameraClickListener(cameraPresenter));
      this.getBtnSwitchFlash().setOnClickListener(new SwitchFlashClickListener(cameraPresenter));
      this.getBtnSwitchAutoFocus().setOnClickListener(new SwitchAutoFocusClickListener(cameraPresenter));
      this.getZoomBar().setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
         @Override
         public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Converts bar progress to a fraction, e.g. progress 25 of max 100 gives 0.25. A max
            // of 0 gives 0/0, which is NaN in float.
            cameraPresenter.pushZoom((float)progress / (float)CameraUIView.this.getZoomBar().getMax());
         }

         @Override
         public void onStartTrackingTouch(SeekBar seekBar) {
         }

         @Override
         public void onStopTrackingTouch(SeekBar seekBar) {
         }
      });
      // Clicking the size label asks the presenter to load the available preview sizes.
      this.getTextPreviewSize().setOnClickListener(new PreviewSizeClickListener(cameraPresenter));
   }

   public final void setPreviewSize(int width, int height) {
      TextView textPreviewSize = this.getTextPreviewSize();
      Intrinsics.checkExpressionValueIsNotNull(textPreviewSize, "textPreviewSize");
      // The label is the app_name string followed by the size, e.g. 1920 by 1080 appends
      // "1920px/1080px".
      textPreviewSize.setText(this.getResources().getString(R.string.app_name) + width + "px/" + height + "px");
   }

   /**
    * true selects the auto-focus on icons and false the off icons, for both the button and the
    * indicator.
    */
   public final void setAutoFocusMode(boolean autoFocus) {
      int btnResId;
      int modeResId;
      if(autoFocus) {
         btnResId = R.drawable.ic_parm_autofocus;
         modeResId = R.drawable.ic_mode_autofocus;
      } else {
         btnResId = R.drawable.ic_parm_autofocus_off;
         modeResId = R.drawable.ic_mode_autofocus_off;
      }

      // The button gets the parm_ icon and the indicator gets the mode_ icon, as in setFlashMode.
      this.getBtnSwitchAutoFocus().setImageResource(btnResId);
      this.getModeAutoFocus().setImageResource(modeResId);
   }

   /**
    * true selects the flash-on icons and false the flash-off icons, always updating both views.
    */
   public final void setFlashMode(boolean flash) {
      int modeResId;
      int btnResId;
      if(flash) {
         modeResId = R.drawable.ic_mode_flash_on;
         btnResId = R.drawable.ic_parm_flash_on;
      } else {
         modeResId = R.drawable.ic_mode_flash_off;
         btnResId = R.drawable.ic_parm_flash_off;
      }

      this.getBtnSwitchFlash().setImageResource(btnResId);
      this.getModeFlash().setImageResource(modeResId);
   }

   public final void setZoom(float zoomDegree) {
      // Inverse of the listener's fraction, truncated, e.g. 0.333 with max 100 gives 33.
      // setProgress fires onProgressChanged when the value changes, and that listener ignores
      // fromUser, so this value is also pushed to the presenter.
      this.getZoomBar().setProgress((int)(zoomDegree * (float)this.getZoomBar().getMax()));
   }

   @Override
   public void shareBitmap(Bitmap bitmap, Function0<Unit> f) {
      Intrinsics.checkParameterIsNotNull(bitmap, "bitmap");
      Intrinsics.checkParameterIsNotNull(f, "f");
      // Each call replaces the photo's click listener, so only the latest f runs when the photo is
      // tapped.
      this.getPhotoView().setImageBitmap(bitmap);
      this.getPhotoView().setOnClickListener(new PhotoClickListener(f));
   }

   /**
    * Assigns every lazy field first and inflates last; the providers only read views, so they must
    * not run before inflation.
    */
   public CameraUIView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      final class OverlayProvider extends Lambda implements Function0 {
         @Override
         public Object invoke() {
            return provide();
         }

         public final WidgetsRotationer provide() {
            View view = CameraUIView.this.findViewById(R.id.overlay);
            Intrinsics.checkExpressionValueIsNotNull(view, "findViewById(R.id.overlay)");
            // The overlay is cast to ViewGroup so the rotationer can act on the whole container.
            return new WidgetsRotationer((ViewGroup)view);
         }

         OverlayProvider() {
            super(0);
         }
      }

      this.widgetsRotationerDelegate = LazyKt.lazy(new OverlayProvider());
      final class MenuAnimatorProvider extends Lambda implements Function0 {
         @Override
         public Object invoke() {
            return provide();
         }

         public final MenuAnimator provide() {
            // The expand animation is bound to the menu button.
            MenuAnimator animator = new MenuAnimator();
            animator.buildExpandAnimation(CameraUIView.this.getBtnMenu());
            return animator;
         }

         MenuAnimatorProvider() {
            super(0);
         }
      }

      this.menuAnimatorDelegate = LazyKt.lazy(new MenuAnimatorProvider());
      final class BtnAnimatorProvider extends Lambda implements Function0 {
         @Override
         public Object invoke() {
            return provide();
         }

         // Fans the menu buttons out at 45, 65 and 85 degrees over 2/5 of the view's diagonal
         public final MenuBtnAnimator provide() {
            MenuBtnAnimator animator = new MenuBtnAnimator();
            byte range = 45;
            // Integer 2/5 of each side is taken before the hypotenuse is formed. E.g. 1080x1920
            // gives 432 and 768, so the distance is about 881.2 px, passed as a negative offset.
            float distance = (float)Math.sqrt(Math.pow(CameraUIView.this.getWidth() * 2 / 5, 2) + Math.pow(CameraUIView.this.getHeight() * 2 / 5, 2));
            animator.buildShowAnimation(CameraUIView.this.getBtnSwitchCamera(), (float)range, -distance, null);
            animator.buildShowAnimation(CameraUIView.this.getBtnSwitchFlash(), (float)(range + 20), -distance, null);
            animator.buildShowAnimation(CameraUIView.this.getBtnSwitchAutoFocus(), (float)(range + 40), -distance, null);
            return animator;
         }

         BtnAnimatorProvider() {
            super(0);
         }
      }

      this.btnAnimatorDelegate = LazyKt.lazy(new BtnAnimatorProvider());
      final class BtnMenuProvider extends Lambda implements Function0 {
         @Override
         public Object invoke() {
            return provide();
         }

         public final View provide() {
            return CameraUIView.this.findViewById(R.id.menu_btn);
         }

         BtnMenuProvider() {
            super(0);
         }
      }

      this.btnMenuDelegate = LazyKt.lazy(new BtnMenuProvider());
      final class BtnSwitchCameraProvider extends Lambda implements Function0 {
         @Override
         public Object invoke() {
            return provide();
         }

         public final View provide() {
            return CameraUIView.this.findViewById(R.id.switch_camera);
         }

         BtnSwitchCameraProvider() {
            super(0);
         }
      }

      this.btnSwitchCameraDelegate = LazyKt.lazy(new BtnSwitchCameraProvider());
      final class BtnSwitchFlashProvider extends Lambda implements Function0 {
         @Override
         public Object invoke() {
            return this.provide();
         }

         public final ImageButton provide() {
            return (ImageButton)CameraUIView.this.findViewById(R.id.switch_flash);
         }

         BtnSwitchFlashProvider() {
            super(0);
         }
      }

      this.btnSwitchFlashDelegate = LazyKt.lazy(new BtnSwitchFlashProvider());
      final class BtnSwitchAutoFocusProvider extends Lambda implements Function0 {
         @Override
         public Object invoke() {
            return this.provide();
         }

         public final ImageButton provide() {
            return (ImageButton)CameraUIView.this.findViewById(R.id.switch_auto_focus);
         }

         BtnSwitchAutoFocusProvider() {
            super(0);
         }
      }

      this.btnSwitchAutoFocusDelegate = LazyKt.lazy(new BtnSwitchAutoFocusProvider());
      final class ModeFlashProvider extends Lambda implements Function0 {
         @Override
         public Object invoke() {
            return this.provide();
         }

         public final ImageView provide() {
            return (ImageView)CameraUIView.this.findViewById(R.id.mode_flash);
         }

         ModeFlashProvider() {
            super(0);
         }
      }

      this.modeFlashDelegate = LazyKt.lazy(new ModeFlashProvider());
      final class ModeAutoFocusProvider extends Lambda implements Function0 {
         @Override
         public Object invoke() {
            return this.provide();
         }

         public final ImageView provide() {
            return (ImageView)CameraUIView.this.findViewById(R.id.mode_autofocus);
         }

         ModeAutoFocusProvider() {
            super(0);
         }
      }

      this.modeAutoFocusDelegate = LazyKt.lazy(new ModeAutoFocusProvider());
      final class ZoomBarProvider extends Lambda implements Function0 {
         @Override
         public Object invoke() {
            return this.provide();
         }

         public final SeekBar provide() {
            return (SeekBar)CameraUIView.this.findViewById(R.id.zoom_bar);
         }

         ZoomBarProvider() {
            super(0);
         }
      }

      this.zoomBarDelegate = LazyKt.lazy(new ZoomBarProvider());
      final class PhotoViewProvider extends Lambda implements Function0 {
         @Override
         public Object invoke() {
            return this.provide();
         }

         public final ImageView provide() {
            return (ImageView)CameraUIView.this.findViewById(R.id.photo_view);
         }

         PhotoViewProvider() {
            super(0);
         }
      }

      this.photoViewDelegate = LazyKt.lazy(new PhotoViewProvider());
      final class TextPreviewSizeProvider extends Lambda implements Function0 {
         @Override
         public Object invoke() {
            return this.provide();
         }

         public final TextView provide() {
            return (TextView)CameraUIView.this.findViewById(R.id.preview_size);
         }

         TextPreviewSizeProvider() {
            super(0);
         }
      }

      this.textPreviewSizeDelegate = LazyKt.lazy(new TextPreviewSizeProvider());
      // Attaches the inflated layout to this view; after this the lazy getters can find their
      // children.
      LayoutInflater.from(context).inflate(R.layout.view_camera_ui, this);
   }

   // Default-arguments constructor: bit 2 of the mask defaults attrs, bit 4 defaults defStyleAttr
   public CameraUIView(Context context, AttributeSet attrs, int defStyleAttr, int defaultMask, DefaultConstructorMarker marker) {
      this(context, (defaultMask & 2) != 0 ? (AttributeSet)null : attrs, (defaultMask & 4) != 0 ? 0 : defStyleAttr);
   }

   public CameraUIView(Context context) {
      // Mask 6 sets bits 2 and 4, so attrs becomes null and defStyleAttr becomes 0.
      this(context, (AttributeSet)null, 0, 6, (DefaultConstructorMarker)null);
   }

   public CameraUIView(Context context, AttributeSet attrs) {
      // Mask 4 defaults only defStyleAttr to 0 and keeps the given attrs.
      this(context, attrs, 0, 4, (DefaultConstructorMarker)null);
   }
}
