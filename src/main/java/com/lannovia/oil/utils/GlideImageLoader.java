/*
 * Lets the banner widget load its pages with Glide. displayImage loads whatever path the banner
 * passes, such as a url, file or resource id that Glide accepts, into the given view. It uses the
 * context supplied with each call.
 */
package com.lannovia.oil.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

public class GlideImageLoader extends ImageLoader {
    public final Context context;

    public GlideImageLoader(Context context) {
        this.context = context;
    }

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(context).load(path).into(imageView);
    }
}
