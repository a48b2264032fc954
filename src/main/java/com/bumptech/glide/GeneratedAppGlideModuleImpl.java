package com.bumptech.glide;

import android.content.Context;

import java.util.Collections;
import java.util.Set;

import org.linphone.utils.GlideRequestManager;

/**
 * The module Glide's annotation processor generates for an app (Glide looks it up by this name):
 * it registers the app's request manager, so Glide.with() hands out a GlideRequestManager.
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    public GeneratedAppGlideModuleImpl(Context context) {
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }

    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        return Collections.emptySet();
    }

    @Override
    com.bumptech.glide.manager.RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        return GlideRequestManager::new;
    }
}
