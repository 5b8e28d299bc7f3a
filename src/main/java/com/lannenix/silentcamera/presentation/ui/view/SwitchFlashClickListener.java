/*
 * Click listener that forwards every click to the presenter's switchFlash, ignoring which view was
 * clicked.
 */
package com.lannenix.silentcamera.presentation.ui.view;

import android.view.View;

import unnamed.CameraPresenter;

final class SwitchFlashClickListener implements View.OnClickListener {
   final CameraPresenter presenter;

   @Override
   public final void onClick(View it) {
      this.presenter.switchFlash();
   }

   SwitchFlashClickListener(CameraPresenter presenter) {
      this.presenter = presenter;
   }
}
