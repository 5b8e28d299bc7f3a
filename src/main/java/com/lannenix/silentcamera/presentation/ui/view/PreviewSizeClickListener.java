/*
 * Click listener that forwards every click on the preview-size label to the presenter's
 * loadPreviewSizes, ignoring the clicked view.
 */
package com.lannenix.silentcamera.presentation.ui.view;

import android.view.View;

import unnamed.CameraPresenter;

final class PreviewSizeClickListener implements View.OnClickListener {
   final CameraPresenter presenter;

   @Override
   public final void onClick(View it) {
      this.presenter.loadPreviewSizes();
   }

   PreviewSizeClickListener(CameraPresenter presenter) {
      this.presenter = presenter;
   }
}
