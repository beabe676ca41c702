package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Image setters the bindings call: a url through Glide, or a drawable resource, each with a
 * placeholder that also stands in when there is nothing to show.
 */
public class ImageBindingAdapter {

    public static void loadImage(ImageView view, String url, Drawable placeholder) {
        Glide.with(view).load(url).placeholder(placeholder).error(placeholder).into(view);
    }

    public static void loadImageRes(ImageView view, int resId, Drawable placeholder) {
        if (resId == 0) {
            view.setImageDrawable(placeholder);
        } else {
            view.setImageResource(resId);
        }
    }
}
