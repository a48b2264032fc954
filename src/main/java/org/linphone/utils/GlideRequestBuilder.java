/*
 * Subclasses Glide's request builder so that every chained call returns GlideRequestBuilder
 * instead of the plain parent type, which keeps callers in this typed API through a whole load
 * chain. Each override only calls the parent method and casts its result. The casts hold because
 * the parent returns either this builder or a copy made through clone, which keeps the runtime
 * class; the builders themselves are created by GlideRequestManager.as.
 */
package org.linphone.utils;

import android.content.Context;
import android.graphics.Bitmap;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

public class GlideRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
	/**
	 * Package-private, so only code in org.linphone.utils, such as GlideRequestManager.as, creates
	 * builders; transcodeClass is the type the load finally yields, for example Bitmap or
	 * Drawable.
	 */
	GlideRequestBuilder(
			Glide glide,
			RequestManager requestManager,
			Class<TranscodeType> transcodeClass,
			Context context) {
		super(glide, requestManager, transcodeClass, context);
	}

	@Override
	public GlideRequestBuilder<TranscodeType> apply(BaseRequestOptions<?> o) {
		// Copies the options that o sets onto this builder, so shared option objects can be
		// layered onto a request.
		return (GlideRequestBuilder<TranscodeType>) super.apply(o);
	}

	@Override
	public GlideRequestBuilder<TranscodeType> clone() {
		// Gives an independent builder, so a base request can be reused and altered without
		// changing the original.
		return (GlideRequestBuilder<TranscodeType>) super.clone();
	}

	@Override
	public GlideRequestBuilder<TranscodeType> decode(Class<?> clazz) {
		return (GlideRequestBuilder<TranscodeType>) super.decode(clazz);
	}

	@Override
	public GlideRequestBuilder<TranscodeType> diskCacheStrategy(DiskCacheStrategy diskCacheStrategy) {
		return (GlideRequestBuilder<TranscodeType>) super.diskCacheStrategy(diskCacheStrategy);
	}

	@Override
	public GlideRequestBuilder<TranscodeType> downsample(DownsampleStrategy downsampleStrategy) {
		return (GlideRequestBuilder<TranscodeType>) super.downsample(downsampleStrategy);
	}

	@Override
	public GlideRequestBuilder<TranscodeType> listener(RequestListener<TranscodeType> requestListener) {
		// Replaces any listeners set earlier, whereas addListener below keeps them and adds one
		// more.
		return (GlideRequestBuilder<TranscodeType>) super.listener(requestListener);
	}

	@Override
	public GlideRequestBuilder<TranscodeType> load(Object model) {
		return (GlideRequestBuilder<TranscodeType>) super.load(model);
	}

	/**
	 * Overridden beside load(Object) because a String argument picks this more specific overload;
	 * without it such calls would return the plain parent type.
	 */
	@Override
	public GlideRequestBuilder<TranscodeType> load(String string) {
		return (GlideRequestBuilder<TranscodeType>) super.load(string);
	}

	@Override
	public GlideRequestBuilder<TranscodeType> optionalCenterCrop() {
		return (GlideRequestBuilder<TranscodeType>) super.optionalCenterCrop();
	}

	@Override
	public GlideRequestBuilder<TranscodeType> optionalFitCenter() {
		return (GlideRequestBuilder<TranscodeType>) super.optionalFitCenter();
	}

	@Override
	public GlideRequestBuilder<TranscodeType> optionalCenterInside() {
		return (GlideRequestBuilder<TranscodeType>) super.optionalCenterInside();
	}

	@Override
	public GlideRequestBuilder<TranscodeType> optionalCircleCrop() {
		return (GlideRequestBuilder<TranscodeType>) super.optionalCircleCrop();
	}

	@Override
	public GlideRequestBuilder<TranscodeType> override(int width, int height) {
		return (GlideRequestBuilder<TranscodeType>) super.override(width, height);
	}

	@Override
	public GlideRequestBuilder<TranscodeType> priority(Priority priority) {
		return (GlideRequestBuilder<TranscodeType>) super.priority(priority);
	}

	@Override
	public <Y> GlideRequestBuilder<TranscodeType> set(Option<Y> option, Y value) {
		return (GlideRequestBuilder<TranscodeType>) super.set(option, value);
	}

	@Override
	public GlideRequestBuilder<TranscodeType> signature(Key signature) {
		return (GlideRequestBuilder<TranscodeType>) super.signature(signature);
	}

	@Override
	public GlideRequestBuilder<TranscodeType> sizeMultiplier(float thumbSizeMultiplier) {
		// The multiplier must lie between 0 and 1: with 0.5, a 200 by 100 target is loaded at 100
		// by 50.
		return (GlideRequestBuilder<TranscodeType>) super.sizeMultiplier(thumbSizeMultiplier);
	}

	@Override
	public GlideRequestBuilder<TranscodeType> skipMemoryCache(boolean skip) {
		return (GlideRequestBuilder<TranscodeType>) super.skipMemoryCache(skip);
	}

	@Override
	public GlideRequestBuilder<TranscodeType> transform(Transformation<Bitmap> transformation) {
		return (GlideRequestBuilder<TranscodeType>) super.transform(transformation);
	}

	@Override
	public GlideRequestBuilder<TranscodeType> onlyRetrieveFromCache(boolean flag) {
		// With true the load fails instead of fetching the source when nothing is cached.
		return (GlideRequestBuilder<TranscodeType>) super.onlyRetrieveFromCache(flag);
	}

	@Override
	public GlideRequestBuilder<TranscodeType> addListener(RequestListener<TranscodeType> requestListener) {
		return (GlideRequestBuilder<TranscodeType>) super.addListener(requestListener);
	}
}
