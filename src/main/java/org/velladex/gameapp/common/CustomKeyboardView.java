/*
 * A KeyboardView that adds one call to show the keyboard and animate it in a single step. Keys and
 * input handling come from the KeyboardView base.
 */
package org.velladex.gameapp.common;

import android.content.Context;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;
import android.view.animation.Animation;

/**
 * The on-screen Hindi/Punjabi keyboard the comment screens show instead of the system one.
 */
public class CustomKeyboardView extends KeyboardView {

	public CustomKeyboardView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Makes the keyboard visible and plays the given animation on it.
	 */
	public void showWithAnimation(Animation animation) {
		setVisibility(VISIBLE);
		startAnimation(animation);
	}
}
