package com.lannenix.silentcamera.presentation.ui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import unnamed.ConstructorMarker;
import unnamed.DrawableView;
import unnamed.LazyFactory;
import unnamed.LazyValue;
import unnamed.NoArgFunction;
import unnamed.NullChecks;
import unnamed.PropertyInfo;
import unnamed.PropertyReference;
import unnamed.ReflectionFactory;

/**
 * Inflated layout with one image; setIcon shows it and clear hides it.
 */
public final class TutorialView extends FrameLayout implements DrawableView {
    private final LazyValue imageDelegate = LazyFactory.create(new NoArgFunction() {
        @Override
        public final Object invoke() {
            // Resolved on first use, after the constructor has inflated the layout.
            return findViewById(2131230799);
        }
    });

    public final ImageView getImage() {
        LazyValue delegate = this.imageDelegate;
        PropertyInfo property = imageDelegates[0];
        return (ImageView)delegate.getValue();
    }

    public TutorialView(Context context) {
        this(context, (AttributeSet)null, 0, 6, (ConstructorMarker)null);
    }

    public TutorialView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, (ConstructorMarker)null);
    }

    public TutorialView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        NullChecks.checkParameterNotNull(context, "context");
        LayoutInflater.from(context).inflate(2131361842, this);
    }

    // Falls back to the default argument for each bit set in the mask.
    public TutorialView(Context context, AttributeSet attrs, int defStyleAttr, int mask, ConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? (AttributeSet)null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    static final PropertyInfo[] imageDelegates;

    static {
        PropertyInfo[] delegates = new PropertyInfo[]{(PropertyInfo)ReflectionFactory.property(new PropertyReference(ReflectionFactory.classReference(TutorialView.class), "image", "getImage()Landroid/widget/ImageView;"))};
        imageDelegates = delegates;
    }

    @Override
    public void setIcon(int res) {
        // Sets the image before showing it, so the view never appears with a stale picture.
        this.getImage().setImageResource(res);
        this.getImage().setVisibility(View.VISIBLE);
    }

    @Override
    public void clear() {
        // GONE also frees the image's layout space, and dropping the drawable releases its
        // reference.
        this.getImage().setVisibility(GONE);
        this.getImage().setImageDrawable((Drawable)null);
    }
}
