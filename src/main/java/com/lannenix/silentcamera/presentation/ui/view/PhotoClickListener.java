/*
 * Click listener that runs its stored function on every click, whichever view reports the click.
 */
package com.lannenix.silentcamera.presentation.ui.view;

import android.view.View;

import kotlin.jvm.functions.Function0;

final class PhotoClickListener implements View.OnClickListener {
   final Function0 action;

   @Override
   public final void onClick(View it) {
      this.action.invoke();
   }

   PhotoClickListener(Function0 action) {
      this.action = action;
   }
}
