/*
 * A non-cancelable Dialog whose only content is an ImageView that spins about its centre while
 * shown. Callers must dismiss it themselves.
 */
package org.velladex.gameapp.common;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * A progress dialog with a transparent window that shows one turning image.
 */
public class TransparentProgressDialog extends Dialog {

	private ImageView iv;

	public TransparentProgressDialog(Context context, int resourceIdOfImage) {
		super(context);
		// Must run before addContentView; requesting a window feature after content is added
		// throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		WindowManager.LayoutParams wlmp = getWindow().getAttributes();
		wlmp.gravity = Gravity.CENTER_HORIZONTAL;
		getWindow().setAttributes(wlmp);
		getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		setTitle(null);
		// Back and outside taps do nothing, so only code can close the dialog.
		setCancelable(false);
		setOnCancelListener(null);
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		iv = new ImageView(context);
		iv.setImageResource(resourceIdOfImage);
		layout.addView(iv, params);
		addContentView(layout, params);
	}

	@Override
	public void show() {
		super.show();
		// A pivot at 0.5 of the image's own width and height turns it about its centre. It makes
		// one full turn per 3000 ms, linear and endless, so turns join without easing. A fresh
		// animation is set on each show().
		RotateAnimation anim = new RotateAnimation(0.0f, 360.0f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
		anim.setInterpolator(new LinearInterpolator());
		anim.setRepeatCount(Animation.INFINITE);
		anim.setDuration(3000);
		iv.setAnimation(anim);
		iv.startAnimation(anim);
	}
}
