/*
 * An ImageView that, when tapped, starts a share activity for the URI most recently passed to
 * setPhotoUri; taps do nothing while that URI is null.
 */
package com.lannenix.silentcamera.presentation.ui.view;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import unnamed.ShareIntentFactory;

public class PhotoView extends ImageView {

    private Uri photoUri = null;
    private int sequence = 0;

    public PhotoView(Context context) {
        super(context);
        // Java runs field initializers right after super(), so shareClickListener is already
        // assigned here even though it is declared further down.
        setOnClickListener(shareClickListener);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(shareClickListener);
    }

    public void setPhotoUri(Uri photoUri) {
        this.photoUri = photoUri;
    }

    private View.OnClickListener shareClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (photoUri != null) {
                // The activity is started from the view's own context, using the intent that
                // ShareIntentFactory builds for the URI.
                getContext().startActivity(ShareIntentFactory.create(photoUri));
            }
        }
    };

}
