/*
 * Subclasses Glide's RequestOptions so chained option calls keep returning GlideRequestOptions,
 * matching GlideRequestBuilder for reusable option sets. Each override calls the parent and casts
 * the result, which holds because the parent returns this instance or a clone of it.
 * GlideRequestManager.setRequestOptions wraps any plain RequestOptions in this class, so the
 * manager's default options are stored as this type.
 */
package org.linphone.utils;

import android.graphics.Bitmap;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public final class GlideRequestOptions extends RequestOptions implements Cloneable {
	@Override
	public GlideRequestOptions sizeMultiplier(float thumbSizeMultiplier) {
		return (GlideRequestOptions) super.sizeMultiplier(thumbSizeMultiplier);
	}

	@Override
	public GlideRequestOptions skipMemoryCache(boolean skip) {
		return (GlideRequestOptions) super.skipMemoryCache(skip);
	}

	@Override
	public GlideRequestOptions transform(Transformation<Bitmap> transformation) {
		return (GlideRequestOptions) super.transform(transformation);
	}

	@Override
	public GlideRequestOptions onlyRetrieveFromCache(boolean flag) {
		return (GlideRequestOptions) super.onlyRetrieveFromCache(flag);
	}

	@Override
	public GlideRequestOptions apply(BaseRequestOptions<?> o) {
		// Used by GlideRequestManager.setRequestOptions on a fresh instance: options set in o are
		// copied in, and the result stays this type.
		return (GlideRequestOptions) super.apply(o);
	}

	@Override
	public GlideRequestOptions centerCrop() {
		return (GlideRequestOptions) super.centerCrop();
	}

	@Override
	public GlideRequestOptions circleCrop() {
		return (GlideRequestOptions) super.circleCrop();
	}

	@Override
	public GlideRequestOptions clone() {
		// Copy before changing an instance that other requests share; Object.clone keeps the
		// runtime class, so the cast is exact.
		return (GlideRequestOptions) super.clone();
	}

	@Override
	public GlideRequestOptions decode(Class<?> clazz) {
		return (GlideRequestOptions) super.decode(clazz);
	}

	@Override
	public GlideRequestOptions diskCacheStrategy(DiskCacheStrategy diskCacheStrategy) {
		return (GlideRequestOptions) super.diskCacheStrategy(diskCacheStrategy);
	}

	@Override
	public GlideRequestOptions downsample(DownsampleStrategy downsampleStrategy) {
		return (GlideRequestOptions) super.downsample(downsampleStrategy);
	}

	@Override
	public GlideRequestOptions optionalCenterCrop() {
		return (GlideRequestOptions) super.optionalCenterCrop();
	}

	@Override
	public GlideRequestOptions optionalFitCenter() {
		return (GlideRequestOptions) super.optionalFitCenter();
	}

	@Override
	public GlideRequestOptions optionalCenterInside() {
		return (GlideRequestOptions) super.optionalCenterInside();
	}

	@Override
	public GlideRequestOptions optionalCircleCrop() {
		return (GlideRequestOptions) super.optionalCircleCrop();
	}

	@Override
	public GlideRequestOptions override(int width, int height) {
		// Width and height are the target size in pixels the resource is loaded at, regardless of
		// the view's own size.
		return (GlideRequestOptions) super.override(width, height);
	}

	@Override
	public GlideRequestOptions priority(Priority priority) {
		return (GlideRequestOptions) super.priority(priority);
	}

	@Override
	public <Y> GlideRequestOptions set(Option<Y> option, Y value) {
		// The type parameter ties value to the option's declared type, so mismatches fail at
		// compile time.
		return (GlideRequestOptions) super.set(option, value);
	}

	@Override
	public GlideRequestOptions signature(Key signature) {
		return (GlideRequestOptions) super.signature(signature);
	}
}
