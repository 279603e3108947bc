/*
 * Shows one image, named by the "image_url" argument, in a zoomable view. When the fragment's lazy
 * view setup runs, it binds a zoom attacher to the photo view and plays a spinner animation while
 * the image library fetches the URL. The ready callback then refreshes the attacher and hides the
 * spinner. A tap on or outside the photo closes the hosting activity.
 */
package com.telrenix.talent.ui.fragment;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.github.chrisbanes.photoview.OnOutsidePhotoTapListener;
import com.github.chrisbanes.photoview.OnPhotoTapListener;
import com.github.chrisbanes.photoview.PhotoView;
import com.github.chrisbanes.photoview.PhotoViewAttacher;
import com.telrenix.talent.R;
import com.telrenix.talent.ui.LazyFragment;

public class PhotoFragment extends LazyFragment {
    @BindView(R.id.content_pv)
    PhotoView mContentPv;
    @BindView(R.id.spinnerImageView)
    ImageView spinnerImageView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_photo_layout;
    }

    @Override
    protected void init() {

    }

    @Override
    public void lazyInitView(View v, Bundle savedInstanceState) {
        // Without arguments nothing is loaded, the spinner keeps its layout state and no tap
        // listeners are installed.
        Bundle b = getArguments();
        if (b != null) {
            String imageUrl = b.getString("image_url");
            Log.i("dddddd", "JLLLL;" + imageUrl);
            // The attacher is created before the load starts, so the ready callback and both tap
            // listeners below share this one instance.
            PhotoViewAttacher attacher = new PhotoViewAttacher(mContentPv);
            // The spinner's background must be an AnimationDrawable set by the layout, or this
            // cast throws.
            AnimationDrawable animation = (AnimationDrawable) spinnerImageView.getBackground();
            animation.start();
            spinnerImageView.setVisibility(View.VISIBLE);
            Glide.with(getActivity())
                    .load(imageUrl)
                    .crossFade()
                    .into(new GlideDrawableImageViewTarget(mContentPv) {
                        @Override
                        public void onResourceReady(GlideDrawable drawable,
                                                    GlideAnimation<? super GlideDrawable> anim) {
                            // super puts the drawable on the photo view first. update() then
                            // recomputes the zoom matrix for the new image size, so the order of
                            // these two calls matters.
                            super.onResourceReady(drawable, anim);
                            attacher.update();
                            spinnerImageView.setVisibility(View.GONE);
                        }
                    });
            attacher.setOnPhotoTapListener(new OnPhotoTapListener() {

                @Override
                public void onPhotoTap(ImageView view, float x, float y) {
                    // The null check covers a tap after the fragment is detached, and the
                    // finishing check avoids calling finish() again on repeated taps.
                    if (getActivity() != null && !getActivity().isFinishing()) {
                        getActivity().finish();
                    }
                }
            });
            attacher.setOnOutsidePhotoTapListener(new OnOutsidePhotoTapListener() {

                @Override
                public void onOutsidePhotoTap(ImageView imageView) {
                    if (getActivity() != null && !getActivity().isFinishing()) {
                        getActivity().finish();
                    }
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
