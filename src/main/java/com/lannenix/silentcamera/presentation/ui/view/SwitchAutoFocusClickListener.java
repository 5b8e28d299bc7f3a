/*
 * Click listener that forwards every click to the presenter's switchAutoFocus, ignoring which view
 * was clicked.
 */
package com.lannenix.silentcamera.presentation.ui.view;

import android.view.View;

import unnamed.CameraPresenter;

final class SwitchAutoFocusClickListener implements View.OnClickListener {
   final CameraPresenter presenter;

   @Override
   public final void onClick(View it) {
      this.presenter.switchAutoFocus();
   }

   SwitchAutoFocusClickListener(CameraPresenter presenter) {
      this.presenter = presenter;
   }
}
