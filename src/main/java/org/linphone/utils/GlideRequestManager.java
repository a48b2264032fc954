package org.linphone.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public class GlideRequestManager extends RequestManager {
	public GlideRequestManager(
			Glide glide,
			Lifecycle lifecycle,
			RequestManagerTreeNode requestManagerTreeNode,
			Context context) {
		super(glide, lifecycle, requestManagerTreeNode, context);
	}

	@Override
	public <ResourceType> GlideRequestBuilder<ResourceType> as(Class<ResourceType> resourceClass) {
		// Typed requests start here, so the casts in asBitmap, asDrawable and loadString hold only while the
		// parent creates its builders through this method.
		return new GlideRequestBuilder<>(glide, this, resourceClass, context);
	}

	@Override
	public GlideRequestBuilder<Bitmap> asBitmap() {
		return (GlideRequestBuilder<Bitmap>) super.asBitmap();
	}

	@Override
	public GlideRequestBuilder<Drawable> asDrawable() {
		return (GlideRequestBuilder<Drawable>) super.asDrawable();
	}

	public GlideRequestBuilder<Drawable> loadString(String string) {
		return (GlideRequestBuilder<Drawable>) super.load(string);
	}

	// Wraps plain request options so that every request gets GlideRequestOptions
	@Override
	protected void setRequestOptions(RequestOptions requestOptions) {
		// Options that already have this subtype pass straight through, which avoids wrapping them
		// twice.
		if (requestOptions instanceof GlideRequestOptions) {
			super.setRequestOptions(requestOptions);
		} else {
			// A fresh subtype instance receives the plain options, so later chained calls keep
			// returning GlideRequestOptions.
			super.setRequestOptions(new GlideRequestOptions().apply(requestOptions));
		}
	}
}
