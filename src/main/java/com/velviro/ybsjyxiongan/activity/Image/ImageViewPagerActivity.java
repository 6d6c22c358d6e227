/*
 * Shows a full-screen, swipeable preview of a list of image paths passed in the intent, opening at
 * a chosen index. initViews reads the "mlist" paths and the "position" index, hands the paths to
 * ImagePagerAdapter, then moves the pager to that index. The adapter builds one zoomable PhotoView
 * per page and loads its image from a fixed host followed by the path. The back button closes the
 * screen.
 */
package com.velviro.ybsjyxiongan.activity.Image;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import uk.co.senab.photoview.PhotoView;

import app.common.ImageLoadUtils;

import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.activity.base.BaseActivity;

import java.util.ArrayList;

public class ImageViewPagerActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_image_view_pager;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Defaults to the first page when the caller sends no "position".
        int position = getIntent().getIntExtra("position", 0);
        ArrayList<String> mlist = getIntent().getStringArrayListExtra("mlist");

        /**
         * 预览图片
         */
        ViewPager viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(new ImagePagerAdapter(mlist));
        // Runs after the adapter is set so the pager has pages to move to; for example, position 2
        // with five paths opens on the third image.
        viewPager.setCurrentItem(position);

    }

    @Override
    public void initData() {

    }

    public static class ImagePagerAdapter extends PagerAdapter {

        public ImagePagerAdapter(ArrayList<String> imageUrls) {
            this.imageUrls = imageUrls;

        }

        /**
         * The constructor body runs after this initializer, so the caller's list replaces this
         * empty one.
         */
        public ArrayList<String> imageUrls = new ArrayList<>();

        @Override
        public int getCount() {
            return imageUrls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the PhotoView itself as the page key, so an identity check
            // matches a page to its view.
            return view == object;
        }

        @Override
        public View instantiateItem(ViewGroup view, int position) {

            PhotoView image = new PhotoView(view.getContext());
            ImageLoadUtils.loadImage("https://media.portal.example/"+imageUrls.get(position), image);
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
            view.addView(image, -1, -2);

            return image;
        }

        @Override
        public void destroyItem(ViewGroup view, int position, Object object) {
            // Removes the view added by instantiateItem so pages scrolled far off screen do not
            // pile up in the container.
            view.removeView((View) object);
        }
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
