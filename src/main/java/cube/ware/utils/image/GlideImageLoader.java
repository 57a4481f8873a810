package cube.ware.utils.image;

import com.lzy.imagepicker.loader.ImageLoader;

/**
 * The picture loader handed to the image picker (ImagePicker.setImageLoader).
 */
public class GlideImageLoader implements ImageLoader {
}
