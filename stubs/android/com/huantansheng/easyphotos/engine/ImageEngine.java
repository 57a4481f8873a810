/*
 * Stand-in for EasyPhotos' ImageEngine (com.huantansheng.easyphotos, EasyPhotos 3.x, JitPack; not
 * on Maven Central): the image loader the callers hand to EasyPhotos.createAlbum (the project's
 * GlideEngine). The stand-in's album is Android's own picker, which draws its own thumbnails, so
 * nothing is asked of the engine.
 */
package com.huantansheng.easyphotos.engine;

public interface ImageEngine {
}
