/*
 * A FrameLayout that inflates view_tutorial and, as a DrawableView, shows or hides the
 * tutorial_image ImageView inside it. setIcon sets the image resource and makes the image visible;
 * clear hides it and removes its drawable. The image view is looked up on first use, after the
 * constructor has inflated the layout.
 */
package com.lannenix.silentcamera.presentation.ui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.lannenix.silentcamera.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DrawableView;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class TutorialView extends FrameLayout implements DrawableView {
    private final Lazy imageDelegate = LazyKt.lazy(new Function0() {
        @Override
        public final Object invoke() {
            return findViewById(R.id.tutorial_image);
        }
    });

    public final ImageView getImage() {
        return (ImageView)this.imageDelegate.getValue();
    }

    public TutorialView(Context context) {
        // Mask 6 makes attrs fall back to null and defStyleAttr fall back to 0.
        this(context, (AttributeSet)null, 0, 6, (DefaultConstructorMarker)null);
    }

    public TutorialView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, (DefaultConstructorMarker)null);
    }

    public TutorialView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkParameterIsNotNull(context, "context");
        // The layout is inflated straight into this view, so tutorial_image can be found with
        // findViewById on this view.
        LayoutInflater.from(context).inflate(R.layout.view_tutorial, this);
    }

    // Falls back to the default argument for each bit set in the mask.
    public TutorialView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? (AttributeSet)null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    @Override
    public void setIcon(int res) {
        // The image is made visible after the resource is set, which undoes an earlier clear.
        this.getImage().setImageResource(res);
        this.getImage().setVisibility(View.VISIBLE);
    }

    @Override
    public void clear() {
        this.getImage().setVisibility(GONE);
        // Removing the drawable means the hidden view no longer refers to the old image.
        this.getImage().setImageDrawable((Drawable)null);
    }
}
