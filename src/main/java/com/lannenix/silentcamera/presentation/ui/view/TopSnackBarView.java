/*
 * A FrameLayout that inflates view_top_snack_bar and starts invisible. It becomes visible and
 * animates through a TopSnackBarAnimation once a handler is set for its btn_see button. The
 * animation object is created on the first getSnackBarAnimation call, and creating it also makes
 * the view visible, so setOnSeeClickListener both wires the button and shows the bar.
 */
package com.lannenix.silentcamera.presentation.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.lannenix.silentcamera.R;

import unnamed.ClickAdapter;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import unnamed.TopSnackBarAnimation;
import kotlin.Unit;

public final class TopSnackBarView extends FrameLayout {
    private final Lazy btnSeeDelegate =
            LazyKt.lazy(
                    new Function0() {
                        @Override
                        public final Object invoke() {
                            // The lookup waits until first use, by which time the constructor's
                            // inflation has already added btn_see.
                            return TopSnackBarView.this.findViewById(R.id.btn_see);
                        }
                    });

    private final Lazy animationDelegate =
            LazyKt.lazy(
                    new Function0() {
                        @Override
                        public final Object invoke() {
                            // The view becomes visible only when the animation is first created;
                            // later calls reuse the animation and leave visibility to it.
                            setVisibility(VISIBLE);
                            return new TopSnackBarAnimation(TopSnackBarView.this);
                        }
                    });

    public final View getBtnSee() {
        return (View)this.btnSeeDelegate.getValue();
    }

    public final TopSnackBarAnimation getSnackBarAnimation() {
        return (TopSnackBarAnimation)this.animationDelegate.getValue();
    }

    public TopSnackBarView(Context context) {
        // Mask 6 makes attrs fall back to null and defStyleAttr fall back to 0.
        this(context, (AttributeSet)null, 0, 6, (DefaultConstructorMarker)null);
    }

    public TopSnackBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, (DefaultConstructorMarker)null);
    }

    public TopSnackBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkParameterIsNotNull(context, "context");
        LayoutInflater.from(context).inflate(R.layout.view_top_snack_bar, this);
        // The bar stays hidden until the animation is first requested.
        this.setVisibility(View.INVISIBLE);
    }

    // Falls back to the default argument for each bit set in the mask.
    public TopSnackBarView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? (AttributeSet)null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public final void setOnSeeClickListener(Function1<? super View, Unit> f) {
        Intrinsics.checkParameterIsNotNull(f, "f");
        // Each call replaces the button's previous listener with a ClickAdapter around f and calls
        // show again.
        this.getBtnSee().setOnClickListener(new ClickAdapter(f));
        this.getSnackBarAnimation().show();
    }
}
