/*
 * Click listener for the action button: every click, from whichever view, asks the presenter to
 * shoot.
 */
package com.lannenix.silentcamera.presentation.ui.view;

import android.view.View;

import unnamed.CameraPresenter;

final class ActionClickListener implements View.OnClickListener {
   final CameraPresenter presenter;

   @Override
   public final void onClick(View it) {
      this.presenter.shoot();
   }

   ActionClickListener(CameraPresenter presenter) {
      this.presenter = presenter;
   }
}
