package com.lannenix.silentcamera.presentation.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import unnamed.ClickAdapter;
import unnamed.ConstructorMarker;
import unnamed.LazyFactory;
import unnamed.LazyValue;
import unnamed.NoArgFunction;
import unnamed.NullChecks;
import unnamed.OneArgFunction;
import unnamed.PropertyInfo;
import unnamed.PropertyReference;
import unnamed.ReflectionFactory;
import unnamed.TopSnackBarAnimation;
import unnamed.UnitValue;

/**
 * Banner kept INVISIBLE until a click listener is set, which shows it with an animation.
 */
public final class TopSnackBarView extends FrameLayout {
    static final PropertyInfo[] snackBarDelegates;
    private final LazyValue btnSeeDelegate =
            LazyFactory.create(
                    new NoArgFunction() {
                        @Override
                        public final Object invoke() {
                            return TopSnackBarView.this.findViewById(2131230759);
                        }
                    });

    /**
     * Creating the animation makes the view VISIBLE, so first access both shows the view and
     * builds the animation.
     */
    private final LazyValue animationDelegate =
            LazyFactory.create(
                    new NoArgFunction() {
                        @Override
                        public final Object invoke() {
                            setVisibility(VISIBLE);
                            return new TopSnackBarAnimation((View) TopSnackBarView.this, 0L, 2, null);
                        }
                    });

    public final View getBtnSee() {
        LazyValue delegate = this.btnSeeDelegate;
        PropertyInfo property = snackBarDelegates[0];
        return (View)delegate.getValue();
    }

    public final TopSnackBarAnimation getSnackBarAnimation() {
        LazyValue delegate = this.animationDelegate;
        PropertyInfo property = snackBarDelegates[1];
        return (TopSnackBarAnimation)delegate.getValue();
    }

    public TopSnackBarView(Context context) {
        this(context, (AttributeSet)null, 0, 6, (ConstructorMarker)null);
    }

    public TopSnackBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, (ConstructorMarker)null);
    }

    public TopSnackBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        // The context is checked only after super has used it.
        super(context, attrs, defStyleAttr);
        NullChecks.checkParameterNotNull(context, "context");
        LayoutInflater.from(context).inflate(2131361841, this);
        this.setVisibility(View.INVISIBLE);
    }

    // Falls back to the default argument for each bit set in the mask.
    public TopSnackBarView(Context context, AttributeSet attrs, int defStyleAttr, int mask, ConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? (AttributeSet)null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    /**
     * Setting the listener also shows the banner, so every call animates it in again.
     */
    public final void setOnSeeClickListener(OneArgFunction<? super View, UnitValue> f) {
        NullChecks.checkParameterNotNull(f, "f");
        this.getBtnSee().setOnClickListener((OnClickListener)(new ClickAdapter(f)));
        this.getSnackBarAnimation().show();
    }

    static {
        // Order must match the indexes in getBtnSee [0] and getSnackBarAnimation [1].
        PropertyInfo[] delegates = new PropertyInfo[]{(PropertyInfo)ReflectionFactory.property(new PropertyReference(ReflectionFactory.classReference(TopSnackBarView.class), "btnSee", "getBtnSee()Landroid/view/View;")), (PropertyInfo)ReflectionFactory.property(new PropertyReference(ReflectionFactory.classReference(TopSnackBarView.class), "animation", "getAnimation()Lcom/lannenix/silentcamera/domain/value/animation/TopSnackBarAnimation;"))};
        snackBarDelegates = delegates;
    }
}
