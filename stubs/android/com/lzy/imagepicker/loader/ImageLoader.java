/*
 * Stand-in for the lzy image picker's ImageLoader (com.lzy.imagepicker, lzy imagepicker; not on
 * Maven Central): the thumbnail loader P2PChatActivity hands to ImagePicker (the project's
 * GlideImageLoader). The stand-in picker shows no screen, so nothing is asked of it.
 */
package com.lzy.imagepicker.loader;

public interface ImageLoader {
}
