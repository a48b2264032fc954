/*
 * Static shortcuts: one returns the process-wide Glide singleton, the other a view's request
 * manager cast to GlideRequestManager.
 */
package org.linphone.utils;

import android.content.Context;
import android.view.View;
import com.bumptech.glide.Glide;

public final class GlideUtils {
	public static Glide getRequestManager(Context context) {
		return Glide.get(context);
	}

	public static GlideRequestManager getViewRequestManager(View view) {
		return (GlideRequestManager) Glide.with(view);
	}
}
