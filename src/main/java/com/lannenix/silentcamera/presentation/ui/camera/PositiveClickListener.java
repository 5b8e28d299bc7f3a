/*
 * Dialog button listener that proceeds with the wrapped PermissionRequest on every click, whatever
 * button index or dialog is reported.
 */
package com.lannenix.silentcamera.presentation.ui.camera;

import android.content.DialogInterface;

import permissions.dispatcher.PermissionRequest;

final class PositiveClickListener implements DialogInterface.OnClickListener {
   final PermissionRequest request;

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      this.request.proceed();
   }

   PositiveClickListener(PermissionRequest request) {
      this.request = request;
   }
}
